/*
 * Resolves the notification layout into a five-slot array and tracks pending rebinds for itself
 * and two included bindings. Slot 0 is the root LinearLayout holding the top include in slot 2,
 * slot 1 is the content LinearLayout holding the no-data include in slot 3, and slot 4 is the
 * RecyclerView. dirtyFlags, guarded by synchronized(this), uses 0x1 for top-bar changes, 0x2 for
 * no-data changes and 0x4 for a full rebind. executeBindings clears it and runs both included
 * bindings.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySystemNotificationBindingImpl extends ActivitySystemNotificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the view that contains the include, so the top bar is
        // looked for inside the root (slot 0) and the no-data layout inside slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_layout"},
            new int[] {2},
            new int[] { com.calmero.yxjapp.R.layout.include_top_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_no_data_layout"},
            new int[] {3},
            new int[] { com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calmero.yxjapp.R.id.system_notification_recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1L;

    public ActivitySystemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySystemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the top bar and id 1 the no-data layout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(noDataLayout);
        setContainedBinding(topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked after this binding's own flags, top bar first; pending
        // work in either one makes the whole screen report pending work.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, one above the two per-include bits; both includes are
            // invalidated as well before a rebind is requested.
            dirtyFlags = 4;
        }
        topLayout.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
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
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: with dirtyFlags at 0, a report with fieldId 0 sets it to 0x2, hasPendingBindings
     * then returns true, and the next executeBindings resets it to 0; any other fieldId is ignored
     * and returns false.
     */
    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(noDataLayout);
    }

}
