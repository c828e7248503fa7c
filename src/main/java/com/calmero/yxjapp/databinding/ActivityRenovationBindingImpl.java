/*
 * Maps the inflated screen onto its fields: a RelativeLayout root containing a LinearLayout, a
 * search input, a horizontal menu, a tab row, a refresh layout with its list, and included top-bar
 * and location no-data layouts. The two-argument constructor has mapBindings fill a nine-slot
 * array, which the array constructor distributes to the superclass. It then registers both
 * includes as children and requests a first rebind. No variables are bound, so the dirty flags
 * only track pending work here and in the includes, and executeBindings clears them and forwards
 * to each include.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityRenovationBindingImpl extends ActivityRenovationBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the content layout, 2 the top include held by slot 0, 3 the
        // location no-data include held by slot 1, and 4 to 8 the id-matched views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"include_top_layout"}, new int[]{2}, new int[]{R.layout.include_top_layout});
        includedLayouts.setIncludes(1, new String[]{"include_location_no_data_layout"}, new int[]{3}, new int[]{R.layout.include_location_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renovation_et, 4);
        sViewsWithIds.put(R.id.renovation_horizontalmenu, 5);
        sViewsWithIds.put(R.id.renovation_tab_layout, 6);
        sViewsWithIds.put(R.id.renovation_refresh_layout, 7);
        sViewsWithIds.put(R.id.renovation_recycler_view, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public ActivityRenovationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    public ActivityRenovationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the location no-data include and 1 for the top include.
        // Arguments follow the superclass order, so slot 4 goes first and the top include from
        // slot 2 goes last.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[5]
                , (com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(locationNoDataLayout);
        setContainedBinding(topLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topLayout);
        ViewDataBinding.executeBindingsOn(locationNoDataLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, while 0x1 and 0x2 are set by changes in the location
            // no-data and top includes.
            dirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        locationNoDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (locationNoDataLayout.hasPendingBindings()) {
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
        // Ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLocationNoDataLayout((com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding) variable, fieldId);
            case 1:
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeLocationNoDataLayout(com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding LocationNoDataLayout, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized (this) {
                    // Sets bit 0x1, so flags 0 become 0x1, which makes hasPendingBindings true
                    // until the next executeBindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
