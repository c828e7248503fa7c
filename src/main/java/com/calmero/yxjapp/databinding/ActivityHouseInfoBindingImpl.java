/*
 * Binds the house info form layout. It fills seventeen slots through mapBindings, casts them into
 * the ActivityHouseInfoBinding superclass, and links the nested top-bar binding as both a
 * contained and an observed binding. mDirtyFlags, kept under this object's lock, uses 0x2 for a
 * full refresh from invalidateAll and 0x1 for a change reported by the nested binding.
 * executeBindings clears the flags and then runs the nested binding, and hasPendingBindings checks
 * both.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityHouseInfoBindingImpl extends ActivityHouseInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root in 0, the included top bar in 1, and fifteen views with ids in
        // 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 contains one include_top_layout include, whose binding is placed in
        // slot 1 and cast to IncludeTopLayoutBinding below.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {R.layout.include_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.house_info_tv_calculate maps to 16, which the constructor casts to the
        // TextView it passes as tvCalculate.
        sViewsWithIds.put(R.id.house_info_lin_layout, 2);
        sViewsWithIds.put(R.id.house_info_tv_city_tip, 3);
        sViewsWithIds.put(R.id.house_info_tv_city, 4);
        sViewsWithIds.put(R.id.house_info_tv_city_dw, 5);
        sViewsWithIds.put(R.id.house_info_rel_house_type, 6);
        sViewsWithIds.put(R.id.house_info_tv_house_type_tip, 7);
        sViewsWithIds.put(R.id.house_info_tv_house_type, 8);
        sViewsWithIds.put(R.id.house_info_tv_house_type_dw, 9);
        sViewsWithIds.put(R.id.house_info_tv_area_tip, 10);
        sViewsWithIds.put(R.id.house_info_et_area, 11);
        sViewsWithIds.put(R.id.house_info_tv_area_dw, 12);
        sViewsWithIds.put(R.id.house_info_tv_budget_tip, 13);
        sViewsWithIds.put(R.id.house_info_et_budget, 14);
        sViewsWithIds.put(R.id.house_info_tv_budget_dw, 15);
        sViewsWithIds.put(R.id.house_info_tv_calculate, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityHouseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityHouseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the nested binding. The arguments follow the superclass
        // parameter order, so the slots are read out of order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the nested binding as contained in this one before invalidateAll also
        // invalidates it.
        setContainedBinding(this.topLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2, replacing any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views refresh in the same pass.
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may exist only in the nested binding, so it is checked after the local
        // flags.
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value yield true; nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        // Only field id 0 of the nested binding sets 0x1 and returns true. Other ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the nested binding runs, so a change reported during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
