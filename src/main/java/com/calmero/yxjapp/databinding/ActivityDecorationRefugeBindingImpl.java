/*
 * Wires the decoration-refuge layout into the parent's fields and keeps its two included layouts,
 * the top bar and the no-data view, rebinding with it. mapBindings fills a six-slot array using
 * the static tables, and the constructor casts the slots, clears the root and content tags,
 * registers both includes as children and schedules a first pass. The dirty-flag methods hold no
 * view updates of their own: they mark state and forward invalidation, pending checks and
 * execution to the two child bindings.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityDecorationRefugeBindingImpl extends ActivityDecorationRefugeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root and slot 1 the content LinearLayout. The top bar included
        // in the root goes to slot 2, and the no-data layout included in slot 1 goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
            new int[] {2}, new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        sIncludes.setIncludes(1, new String[] {"include_no_data_layout"},
            new int[] {3}, new int[] {com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout takes slot 4 and the RecyclerView slot 5, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.decoration_refuge_refresh_layout, 4);
        sViewsWithIds.put(R.id.decoration_refuge_recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityDecorationRefugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDecorationRefugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is the no-data binding and id 1 the top-layout binding, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Both LinearLayouts clear the tag that mapping read from them.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Both includes become child bindings of this one.
        setContainedBinding(this.includeNoDataLayout);
        setContainedBinding(this.includeTopLayout);
        setRootTag(root);
        // Called only after every field is set, because it reaches both include bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the whole-binding flag; assignment drops flags 0 and 1 at the
                // same time.
                mDirtyFlags = 0x4L;
        }
        includeTopLayout.invalidateAll();
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar is checked first, then the no-data layout; either one with work pending
        // makes this true.
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0 or 1 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding IncludeNoDataLayout, int fieldId) {
        // Only BR._all marks flag 0; a change to any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            // Clears the flags, then runs the top bar and then the no-data binding synchronously.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTopLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeNoDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoDataLayout
        flag 1 (0x2L): includeTopLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
