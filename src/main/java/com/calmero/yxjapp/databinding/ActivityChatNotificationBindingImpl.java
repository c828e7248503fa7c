/*
 * Locates the chat notification screen's views and wires its two included layouts into the binding
 * lifecycle. Both includes sit directly under the root; the list is found by id. The top-bar
 * binding is local field 0 and sets flag 0x1 on change, and the no-data binding is local field 1
 * and sets 0x2. invalidateAll uses 0x4. executeBindings clears every flag, then runs the top bar
 * before the no-data layout.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityChatNotificationBindingImpl extends ActivityChatNotificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two includes: the top layout goes to slot 1 and the no-data
        // layout to slot 2, paired by position in the parallel arrays. The array has 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"include_top_layout", "include_no_data_layout"},
            new int[] {1, 2}, new int[] { com.calmero.yxjapp.R.layout.include_top_layout, com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_notification_recycler_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityChatNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count: the top layout is local field 0 and the no-data layout is 1,
     * matching the cases in onFieldChange.
     */
    public ActivityChatNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            );
        // Both includes are registered as contained so a rebind either one requests goes through
        // this binding.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.topLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to exactly 0x4, then invalidates both children before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags first, then the top layout, then the no-data layout, stopping at the
     * first with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
                return onTopLayoutChanged((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
            case 1 :
                return onNoDataLayoutChanged((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the top layout sets 0x1; after invalidateAll's 0x4 this gives 0x5.
     */
    public final boolean onTopLayoutChanged(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 from the no-data layout sets 0x2; with both children changed and no invalidation,
     * the flags read 0x3.
     */
    public final boolean onNoDataLayoutChanged(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are zeroed before the children run, so a change raised during their execution leaves a
     * bit set for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // topLayout
        executeBindingsOn(topLayout);
        // noDataLayout
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): null
    flag mapping end*/

}
