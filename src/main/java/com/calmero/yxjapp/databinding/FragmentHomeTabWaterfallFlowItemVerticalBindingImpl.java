/*
 * Binds the vertical waterfall item layout with a LinearLayout root and eight mapped views. The id
 * map assigns slots 1 to 8, mapBindings fills a 9-slot array, and the constructor casts each slot
 * into the parent's fields. Nothing is observed, so the dirty flag only marks a pending rebind
 * between invalidateAll and executeBindings.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class FragmentHomeTabWaterfallFlowItemVerticalBindingImpl extends FragmentHomeTabWaterfallFlowItemVerticalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Null because no included bound layouts exist in this item.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.waterfall_flow_item_pic, 1);
        viewIdMap.put(R.id.waterfall_flow_item_im_article_type, 2);
        viewIdMap.put(R.id.waterfall_flow_item_tv_content, 3);
        viewIdMap.put(R.id.waterfall_flow_item_im_logo, 4);
        viewIdMap.put(R.id.waterfall_flow_item_tv_name, 5);
        viewIdMap.put(R.id.waterfall_flow_item_lin_collection, 6);
        viewIdMap.put(R.id.waterfall_flow_item_im_collection, 7);
        viewIdMap.put(R.id.waterfall_flow_item_tv_collection_num, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentHomeTabWaterfallFlowItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public FragmentHomeTabWaterfallFlowItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched. The casts follow parent parameter
        // order, not slot order; for example, articleTypeImage is bindings[2] and picImage is
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root LinearLayout, whose tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single pending bit and schedules a rebind.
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
        // Reports success for any variableId while storing nothing, as no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there is nothing to bind.
            mDirtyFlags = 0L;
        }
    }
}
