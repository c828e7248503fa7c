/*
 * Concrete footprint screen binding. mapBindings fills a six-slot array with the root and an inner
 * LinearLayout (slots 0 and 1), the top bar and no-data includes (2 and 3), and the refresh layout
 * and RecyclerView (4 and 5). The two includes are contained bindings observed as local fields 0
 * and 1, and every lifecycle method forwards to both, so this binding counts as pending whenever
 * either include is. executeBindings only clears flags and runs the includes.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityMyFootprintBindingImpl extends ActivityMyFootprintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching mapBindings. The top bar include hangs under the root (slot 0) and
        // the no-data include under mboundView1 (slot 1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_layout"},
            new int[] {2},
            new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_no_data_layout"},
            new int[] {3},
            new int[] {com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is slot 4 and the RecyclerView is slot 5. The constructor passes
        // bindings[5] before bindings[4] because the superclass takes recyclerView first.
        sViewsWithIds.put(R.id.my_footprint_refresh_layout, 4);
        sViewsWithIds.put(R.id.my_footprint_recycler_view, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityMyFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMyFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the includes handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are linked to this binding before invalidateAll runs, so their changes are
        // routed to onFieldChange.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked flags: after construction mDirtyFlags is 0x4. A later top bar change ORs
                // in 0x1, giving 0x5, until executeBindings resets it to 0.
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
        // This binding's own flags are checked under the lock first; then the includes are asked
        // in order, top bar before no-data.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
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
            case 1 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        // Only fieldId 0 counts; it sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving while they execute
            // sets a bit that survives to the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
