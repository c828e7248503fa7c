/*
 * Finds this screen's views, wires the two included layout bindings as children and tracks whether
 * a rebind is pending. mapBindings fills an eight-slot array using the include and id tables built
 * in the static block, and the constructor casts those slots into the fields. invalidateAll then
 * schedules the first executeBindings. Dirty state lives in dirtyFlags under this object's lock: a
 * change reported by either include sets a bit through onFieldChange, and executeBindings clears
 * the flags and runs both includes.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPlatformServiceListBindingImpl extends ActivityPlatformServiceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // There are eight slots: 0 is the root, 1 and 2 are the header and footer containers, 3
        // and 4 are the two include bindings, and 5 to 7 are the id-mapped views. setIncludes
        // records that the include inside slot 1 puts its binding at slot 3, and the one inside
        // slot 2 puts its binding at slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
                1,
                new String[]{"include_top_layout"},
                new int[]{3},
                new int[]{R.layout.include_top_layout});
        includedLayouts.setIncludes(
                2,
                new String[]{"include_no_data_layout"},
                new int[]{4},
                new int[]{R.layout.include_no_data_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.platform_service_list_tab_horizontalmenu, 5);
        viewIdMap.put(R.id.platform_service_list_tab_layout, 6);
        viewIdMap.put(R.id.platform_service_list_recycler_view, 7);
    }

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;

    // bit 0: no-data include changed, bit 1: top include changed, bit 2: invalidate all
    public long dirtyFlags = -1L;

    public ActivityPlatformServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ActivityPlatformServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, matching the two includes that onFieldChange receives as ids 0
        // and 1. Slot 0, the root, is the refresh layout.
        super(bindingComponent, root, 2
                , (IncludeTopLayoutBinding) bindings[3]
                , (IncludeNoDataLayoutBinding) bindings[4]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[0]
                , (AutoHorizontalScrollView) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Registers each include as a child binding, so a rebind that the include requests is
        // routed through this binding rather than run on its own.
        setContainedBinding(this.includeTopLayout);
        setContainedBinding(this.includeNoDataLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The includes are then asked
        // outside the lock, so a pending change in either child also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        includeTopLayout.invalidateAll();
        includeNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing and reports success for any call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNoDataLayoutChanged((IncludeNoDataLayoutBinding) object, fieldId);
            case 1:
                return onTopLayoutChanged((IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopLayoutChanged(IncludeTopLayoutBinding topLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets the top-include bit. Any other field id
            // returns false and marks nothing.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onNoDataLayoutChanged(IncludeNoDataLayoutBinding noDataLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run. A change that arrives during
            // executeBindingsOn therefore sets fresh bits instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(includeTopLayout);
        executeBindingsOn(includeNoDataLayout);
    }

}
