/*
 * Binds the horizontal waterfall item layout with a LinearLayout root and nine mapped views. The
 * static map gives each view id a slot from 1 to 9, and mapBindings fills a 10-slot array that the
 * constructor casts into the parent's fields. No variables or observed fields exist, so bit 0x1
 * only records that a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class FragmentHomeTabWaterfallFlowItemTransverseBindingImpl extends FragmentHomeTabWaterfallFlowItemTransverseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Null because the item layout includes no other bound layouts.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.waterfall_flow_item2_lin_layout, 1);
        viewIdMap.put(R.id.waterfall_flow_item2_img_head, 2);
        viewIdMap.put(R.id.waterfall_flow_item2_tv_name, 3);
        viewIdMap.put(R.id.waterfall_flow_item2_line, 4);
        viewIdMap.put(R.id.waterfall_flow_item2_tv_type, 5);
        viewIdMap.put(R.id.waterfall_flow_item2_tv_experience, 6);
        viewIdMap.put(R.id.waterfall_flow_item2_tv_size, 7);
        viewIdMap.put(R.id.waterfall_flow_item2_tv_consulting_service, 8);
        viewIdMap.put(R.id.waterfall_flow_item2_recycler_gridview, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentHomeTabWaterfallFlowItemTransverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus ids mapped to 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public FragmentHomeTabWaterfallFlowItemTransverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the count is 0. The casts follow the parent constructor's order;
        // for example, headImage takes bindings[2] and contentLayout takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its layout tag is cleared after lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a rebind as pending; with no expressions, only the flag changes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since nothing is computed.
            mDirtyFlags = 0L;
        }
    }
}
