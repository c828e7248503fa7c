/*
 * Connects an inflated screen to its views: two nested LinearLayouts, a SmartRefreshLayout with a
 * RecyclerView, and two included layouts for a top bar and a no-data view. The two-argument
 * constructor has mapBindings walk the tree into a six-slot array. The array constructor then
 * passes those slots to the superclass, registers both includes as children and requests a first
 * rebind. No variables or expressions are bound, so dirtyFlags only records whether this binding
 * or an include needs work, and executeBindings clears it and forwards to both includes.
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

public class ActivityProductFollowBindingImpl extends ActivityProductFollowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 and 1 are the LinearLayouts, 2 and 3 the top and no-data includes, 4 and 5
        // the refresh layout and list. The slot-0 view holds the top include and the slot-1 view
        // holds the no-data include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"include_top_layout"}, new int[]{2}, new int[]{R.layout.include_top_layout});
        includedLayouts.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{3}, new int[]{R.layout.include_no_data_layout});
        // These two views are located by resource id, and mapBindings stores each at the index
        // paired with it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_follow_refresh_layout, 4);
        sViewsWithIds.put(R.id.product_follow_recycler_view, 5);
    }
    // views
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;

    public ActivityProductFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public ActivityProductFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives each include an observer slot, 0 for no-data and 1 for top,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
        );
        setContainedBinding(includeNoData);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setContainedBinding(includeTop);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, so the flags end as the
        // single full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes are executed, so a change that arrives
            // meanwhile sets new bits and is caught on the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTop);
        ViewDataBinding.executeBindingsOn(includeNoData);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind, while 0x1 and 0x2 belong to the no-data and top
            // includes. Both includes are invalidated too, so they rebind along with this one.
            dirtyFlags = 0x4L;
        }
        includeTop.invalidateAll();
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeNoData.hasPendingBindings()) {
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
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) variable, fieldId);
            case 1:
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized (this) {
                    // Sets only bit 0x1, so flags 0x4 become 0x5, and hasPendingBindings stays
                    // true until executeBindings zeroes them.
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
