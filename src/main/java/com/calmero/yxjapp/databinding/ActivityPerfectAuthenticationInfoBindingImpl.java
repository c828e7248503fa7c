/*
 * Builds the authentication-info binding from the inflated view tree. mapBindings fills 15 slots:
 * the root LinearLayout in slot 0 hosts the top-bar include in slot 1, and the remaining slots
 * come from the id map. The top-bar binding is the only child and the only observed field. Dirty
 * state lives in one synchronized long, set by invalidateAll and onChangeTopLayout and cleared by
 * executeBindings, which then lets the child execute its own bindings.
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

import com.calmero.yxjapp.R;

public class ActivityPerfectAuthenticationInfoBindingImpl extends ActivityPerfectAuthenticationInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 15 matches the slot count passed to mapBindings; slot 0 is the root that contains
        // the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{1}, new int[]{R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14; the casts in the array constructor read these same numbers, so both must
        // change together.
        sViewsWithIds.put(R.id.perfect_authentication_rel_wx_num, 2);
        sViewsWithIds.put(R.id.perfect_authentication_wx_num_title, 3);
        sViewsWithIds.put(R.id.perfect_authentication_tv_wx_num, 4);
        sViewsWithIds.put(R.id.perfect_authentication_wx_num_arrow, 5);
        sViewsWithIds.put(R.id.perfect_authentication_rel_experience, 6);
        sViewsWithIds.put(R.id.perfect_authentication_experience_title, 7);
        sViewsWithIds.put(R.id.perfect_authentication_tv_experience, 8);
        sViewsWithIds.put(R.id.perfect_authentication_tv_experience_tips, 9);
        sViewsWithIds.put(R.id.perfect_authentication_im_experience_arrow, 10);
        sViewsWithIds.put(R.id.perfect_authentication_rel_characteristic, 11);
        sViewsWithIds.put(R.id.perfect_authentication_characteristic_title, 12);
        sViewsWithIds.put(R.id.perfect_authentication_tv_characteristic, 13);
        sViewsWithIds.put(R.id.perfect_authentication_characteristic_arrow, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPerfectAuthenticationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPerfectAuthenticationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested top bar, is dispatched as id 0. The casts follow parameter
        // order, so slot 14 comes first as the characteristic arrow.
        super(bindingComponent, root, 1
            , (ImageView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (IncludeTopLayoutBinding) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root is read straight from slot 0 because it has no id mapping, and its tag is then
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Making the top bar a contained binding routes its rebind requests through this one.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // The constructor's final step replaces the all-ones initial flags with 0x2 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 stands for everything, so a pending 0x1 is dropped, and
                // the child's own invalidateAll covers it.
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so calling into the child never happens while this binding's
        // monitor is held.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 is the top bar; unknown ids return false, and no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(IncludeTopLayoutBinding topLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x2 after construction becomes 0x3; if executeBindings already ran,
                    // 0 becomes 0x1 and hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so a bit set during its pass is kept for the next one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
