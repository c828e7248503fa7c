/*
 * Binds the order-list screen layout to typed fields. mapBindings walks the root view once into a
 * nine-slot array, and the constructor casts those slots into the parent's fields. It also
 * registers two nested bindings, for the included top bar and the empty-state views, as children.
 * No expressions of its own are evaluated: the dirty-flag word only tracks whether this binding or
 * a child needs a pass, and executeBindings clears it and forwards the pass to both children.
 * Every read and write of mDirtyFlags synchronizes on the binding itself.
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
import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the count handed to mapBindings: 0 and 1 for the two tagged
        // LinearLayouts, 2 and 3 for the included bindings, and 4 to 8 for the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 is the parent that hosts the top-bar include, whose binding lands in slot 2;
        // likewise slot 1 hosts the empty-state include, stored in slot 3.
        sIncludes.setIncludes(0, new String[]{"include_top_layout"}, new int[]{2}, new int[]{R.layout.include_top_layout});
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{3}, new int[]{R.layout.include_no_data_layout});
        // Maps each view id to its array slot; the casts in the array constructor rely on these
        // numbers, so changing one here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_list_tab_horizontalmenu, 4);
        sViewsWithIds.put(R.id.order_list_tab_layout, 5);
        sViewsWithIds.put(R.id.order_list_refresh_layout, 6);
        sViewsWithIds.put(R.id.order_list_recycler_view, 7);
        sViewsWithIds.put(R.id.order_refund_list_recycler_view, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because the two nested bindings are the only observed
        // fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeTopLayoutBinding) bindings[2]
            , (IncludeNoDataLayoutBinding) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (AutoHorizontalScrollView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each nested binding as a child routes a rebind requested by the child
        // through this binding.
        setContainedBinding(this.topLayout);
        setContainedBinding(this.noDataLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // 0x4 bit and queuing the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 alone stands for a full rebind, and the
                // per-child bits are not needed once both children are invalidated below.
                mDirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        noDataLayout.invalidateAll();
        // Queues executeBindings instead of running it now, so several invalidations in a row cost
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the children only after it is released, so
            // the monitor is never held while calling into a child.
            if (mDirtyFlags != 0) {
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
        // Accepts every variable id and stores nothing; the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the empty-state binding and 1 the top-bar binding; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((IncludeNoDataLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeTopLayout((IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding noDataLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0x4 after construction, a change here makes them 0x5;
                    // a later top-bar change adds 0x2 for 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopLayout(IncludeTopLayoutBinding topLayout, int fieldId) {
        // field id 0 stands for all properties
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
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each child evaluates its own pending work; this binding has nothing of its own beyond
        // the flag reset.
        ViewDataBinding.executeBindingsOn(this.topLayout);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): topLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
