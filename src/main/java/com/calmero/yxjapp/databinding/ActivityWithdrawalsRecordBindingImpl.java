/*
 * Binds the withdrawal record layout, which holds two included layouts plus a refresh container
 * and a list. The two-argument constructor maps 5 slots (root, top bar include, empty-state
 * include, refresh layout, recycler view), and the second constructor casts them into the parent's
 * fields. Each include gets its own dirty bit and field id, so a change notice from either one
 * marks this binding dirty, and executeBindings then rebinds both children in order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityWithdrawalsRecordBindingImpl extends ActivityWithdrawalsRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 root, 1 and 2 for the two includes, 3 and 4 for the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The name, slot and layout arrays are matched by position, so include_top_layout goes to
        // slot 1 and include_no_data_layout to slot 2; reordering one array without the others
        // would put the wrong binding type into a cast.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_layout", "include_no_data_layout"},
            new int[] {1, 2},
            new int[] {com.calmero.yxjapp.R.layout.include_top_layout, com.calmero.yxjapp.R.layout.include_no_data_layout});
        // Slots 3 and 4 continue after the includes and must agree with the bindings[3] and
        // bindings[4] casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdrawals_record_refresh_layout, 3);
        sViewsWithIds.put(R.id.withdrawals_record_recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawalsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 gives topLayout field id 0 and noDataLayout field id 1, which is how
        // onFieldChange tells the two notices apart.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topLayout);
        // Both includes are registered as contained bindings so that each one's rebind requests
        // run through this binding.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own catch-all, leaving 0x1 and 0x2 for the two
                // includes; both children are then invalidated too.
                mDirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        // Checked after topLayout, so this returns true as soon as any one of the three has work.
        if (noDataLayout.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
            // Field id 1 is noDataLayout because it was the second field counted in the super
            // call.
            case 1 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as the top bar: only BR._all marks the bit, here 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a notice raised while they bind sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
