/*
 * Binds the search-result list layout through a 9-slot array. Slot 0 is the root LinearLayout,
 * slot 1 an inner LinearLayout holding two included empty-state layouts in slots 2 and 3, and
 * slots 4 to 8 the views with ids. Both includes are observed as local fields 0 and 1, and each
 * maps to its own dirty bit. Bit 0x4 means "rebind everything". hasPendingBindings, invalidateAll
 * and executeBindings each walk this binding and then both includes, so a change in either include
 * surfaces here.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.weight.search.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchResultListBindingImpl extends ActivitySearchResultListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are children of slot 1. The names, slot indices 2 and 3, and layout ids
        // are matched by position in the three arrays.
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout", "include_location_no_data_layout"}, new int[]{2, 3}, new int[]{R.layout.include_no_data_layout, R.layout.include_location_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 follow the two include slots. For example, the refresh layout lands in slot
        // 6 and the top list in slot 7.
        sViewsWithIds.put(R.id.search_result_list_lin_back, 4);
        sViewsWithIds.put(R.id.search_result_list_edit_text, 5);
        sViewsWithIds.put(R.id.search_result_list_refresh_layout, 6);
        sViewsWithIds.put(R.id.search_result_list_top_recycler_view, 7);
        sViewsWithIds.put(R.id.search_result_list_recycler_view, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
        /**
         * All bits start set, so the binding counts as dirty until invalidateAll sets 0x4.
         */
        public long mDirtyFlags = -1L;
    public ActivitySearchResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed locals: local id 0 is the location include and local id 1 is the no-data
        // include, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ClearEditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (IncludeNoDataLayoutBinding) bindings[2]
            , (IncludeLocationNoDataLayoutBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both inner containers have their layout tags cleared, since only the includes and views
        // with ids are kept as fields.
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataLayout);
        // Registers each include as a child binding so it is driven with this one.
        setContainedBinding(this.locationNoDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work is enough to report true, even when this binding's
        // flags are 0.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (locationNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the "all" bit 0x4, which overwrites any include-change bits. Each include
            // is then invalidated in turn.
            mDirtyFlags = 0x4L;
        }
        noDataLayout.invalidateAll();
        locationNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Example: the no-data include signals field id 0 under local id 1. That routes to
        // onChangeNoDataLayout, which ORs in 0x2 and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationNoDataLayout((IncludeLocationNoDataLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeNoDataLayout((IncludeNoDataLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeLocationNoDataLayout(IncludeLocationNoDataLayoutBinding LocationNoDataLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                        // Bit 0x1 marks a whole-object change of the location include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Bit 0x2 marks a whole-object change of the no-data include.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, then both includes run their pending bindings in field
            // order.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(locationNoDataLayout);
    }
}
