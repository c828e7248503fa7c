/*
 * Builds the guide-tab shopping binding from a four-slot array. Slot 0 is the root
 * SmartRefreshLayout, slot 1 the LinearLayout holding the include, slot 2 the included no-data
 * binding, and slot 3 the RecyclerView found by id. Bit 0x1 marks a change in the include and 0x2
 * marks invalidate-all. Invalidation, pending checks and execution all pass through to the
 * include.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGuideTabShoppingBindingImpl extends FragmentGuideTabShoppingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, the same count given to mapBindings in the constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{2}, new int[]{com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id; slots 0 and 1 are found through their binding
        // tags.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.fragment_guide_tab_shopping_recycler, 3);
    }

    public FragmentGuideTabShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentGuideTabShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: slots 1, 2 and 3 come first, and the
        // root in slot 0 comes last as refreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Both tag-located views have their tags cleared, and the include is registered as a child
        // between those two steps.
        this.linearLayout.setTag(null);
        setContainedBinding(this.noDataLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, since a full rebind covers it.
                this.mDirtyFlags = 0x2L;
        }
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
        // Unbound changes in the include keep this binding pending even when its own flags are
        // zero.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id returns true and leaves the flags as they are.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; the cast expects the object to be the included
                // binding.
                return onNoDataLayoutChanged((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNoDataLayoutChanged(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a whole-object change; any other field id returns false without
            // setting a flag.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, and then the include runs its own pending work; this layout
            // writes no views itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
