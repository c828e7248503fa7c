/*
 * Binds the settings layout by having mapBindings fill an 18-slot array. Slot 0 is the root
 * RelativeLayout and slots 1 to 17 are the views listed in the id table. The constructor casts
 * each slot to its view type and hands the slots to the parent in the parent's parameter order.
 * There are no includes, variables or observed fields, so the dirty flags carry a single "rebind
 * all" bit, and executeBindings only clears it.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot index. The 17 entries plus the root at slot 0 give the 18
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.setting_rel_top_layout, 1);
        sViewsWithIds.put(R.id.setting_lin_back, 2);
        sViewsWithIds.put(R.id.setting_rel_personal_data, 3);
        sViewsWithIds.put(R.id.setting_rel_perfect_authentication_info, 4);
        sViewsWithIds.put(R.id.setting_rel_switch, 5);
        sViewsWithIds.put(R.id.setting_switch, 6);
        sViewsWithIds.put(R.id.setting_rel_gxhtj_switch, 7);
        sViewsWithIds.put(R.id.setting_tv_gxhtj_switch, 8);
        // Slot 9 is cast to SlideSwitchButton and becomes the parent's gxhtjSwitch field. Slot 6,
        // from setting_switch, becomes switchButton.
        sViewsWithIds.put(R.id.setting_gxhtj_switch, 9);
        sViewsWithIds.put(R.id.setting_rel_problem_feedback, 10);
        sViewsWithIds.put(R.id.setting_rel_about_us, 11);
        sViewsWithIds.put(R.id.setting_rel_clear_cache, 12);
        sViewsWithIds.put(R.id.setting_tv_clear_cache, 13);
        sViewsWithIds.put(R.id.setting_im_clear_cache_arrow, 14);
        sViewsWithIds.put(R.id.setting_rel_cancellation_agreement, 15);
        sViewsWithIds.put(R.id.setting_im_cancellation_agreement_arrow, 16);
        // Slot 17 is the last index, and the constructor reads it as logoutText.
        sViewsWithIds.put(R.id.setting_tv_logout, 17);
    }
    @NonNull
    public final RelativeLayout mboundView0;
        /**
         * Every bit is set at first, so the binding reads as dirty until invalidateAll sets 0x1.
         */
        public long mDirtyFlags = -1L;
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails at construction if the layout's view type in a slot differs from the cast
        // used here, for example if slot 14 were not an ImageView.
        super(bindingComponent, root, 0
            , (SlideSwitchButton) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (SlideSwitchButton) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag. Only views with ids are kept as separate fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit, since nothing is observed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The switch has no cases because nothing is observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so binding amounts to resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
