/*
 * Fills the follow-and-fans binding from the inflated layout and keeps its included top bar and
 * no-data layout rebinding with it. mapBindings uses the static tables to put each view into one
 * of six slots, and the constructor casts them into the parent's fields, registers both includes
 * and triggers the first pass. It defines no variables or expressions, so invalidation, pending
 * checks and execution all end in the two child bindings, while mDirtyFlags only records that a
 * pass is due.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityFollowAndFansBindingImpl extends ActivityFollowAndFansBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the content LinearLayout; include_top_layout sits in the
        // root at slot 2, and include_no_data_layout sits inside slot 1 at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
            new int[] {2}, new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        sIncludes.setIncludes(1, new String[] {"include_no_data_layout"},
            new int[] {3}, new int[] {com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and RecyclerView ids map to slots 4 and 5.
        sViewsWithIds.put(R.id.follow_and_fans_refresh_layout, 4);
        sViewsWithIds.put(R.id.follow_and_fans_recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityFollowAndFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFollowAndFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 sizes the observed-field table: id 0 is the no-data binding and id 1 the
        // top bar.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags leaves no mapping marker on either LinearLayout.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The no-data and top-bar bindings are attached as children.
        setContainedBinding(this.includeNoDataLayout);
        setContainedBinding(this.includeTopLayout);
        setRootTag(root);
        // Must come after the fields are assigned, since it calls invalidateAll on both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the flag for the whole binding.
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
        // True as soon as this binding or either include has work queued.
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
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes id 0 to the no-data handler and id 1 to the top-bar handler; other ids give
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding IncludeNoDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId) {
        // A BR._all change sets flag 1 (0x2); any other field id returns false without marking.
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
            // After the flags reset, executeBindingsOn runs each child: top bar first, then
            // no-data.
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
