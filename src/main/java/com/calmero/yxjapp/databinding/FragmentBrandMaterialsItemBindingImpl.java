/*
 * Binds one brand-materials list item. mapBindings locates eleven views by resource id into a
 * 12-slot array whose slot 0 is the root LinearLayout, and the constructor passes them to the
 * superclass and then marks the whole layout dirty. There is no include, no variable and no
 * observed field, so the dirty flags are the only state, and executeBindings just clears them.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrandMaterialsItemBindingImpl extends FragmentBrandMaterialsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example brand_materials_item_pic goes to slot 1, which is cast to RoundedImageView
        // and passed as pic.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_pic, 1);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_tv_content, 2);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_lin_money, 3);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_tv_money, 4);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_lin_market_value, 5);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_tv_market_value, 6);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_im_collection, 7);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_im_add_cart, 8);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_rel_shop, 9);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_tv_shop_name, 10);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_item_im_arrow, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentBrandMaterialsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven id slots, 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentBrandMaterialsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is not in sViewsWithIds, so mapBindings finds it by its binding tag; clearing the
        // tag afterwards removes that marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used in this binding, the whole-layout flag.
                this.mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId returns true without marking anything dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
