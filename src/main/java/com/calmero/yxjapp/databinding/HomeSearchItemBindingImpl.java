/*
 * Binds the home search result row. Its layout has no variables or expressions, so this class only
 * finds the row's views once and keeps a single dirty flag. Construction runs mapBindings over the
 * root to fill a twelve-slot array, hands the slots to the parent's view fields, attaches this
 * binding to the root and marks it dirty. executeBindings just clears that flag, so a rebind never
 * changes what the views show.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class HomeSearchItemBindingImpl extends HomeSearchItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so numbering starts at 1, and the eleven ids need the twelve slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_search_item_lin_zxzs, 1);
        sViewsWithIds.put(R.id.home_search_item_zxzs_pic, 2);
        sViewsWithIds.put(R.id.home_search_item_zxzs_tv_title, 3);
        sViewsWithIds.put(R.id.home_search_item_zxzs_tv_content, 4);
        sViewsWithIds.put(R.id.home_search_item_zxzs_tv_fabulous, 5);
        sViewsWithIds.put(R.id.home_search_item_zxzs_tv_collection, 6);
        sViewsWithIds.put(R.id.home_search_item_lin_zxbk, 7);
        sViewsWithIds.put(R.id.home_search_item_zxbk_tv_title, 8);
        sViewsWithIds.put(R.id.home_search_item_zxbk_tv_content, 9);
        sViewsWithIds.put(R.id.home_search_item_zxbk_tv_tag, 10);
        sViewsWithIds.put(R.id.home_search_item_img_arrow, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HomeSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public HomeSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 7 is passed second and slot 11 seventh, so adding a view needs an id entry
        // above and a cast at the matching position here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not one of the parent's fields, so it is kept in mboundView0 and its tag is
        // cleared here. setRootTag then attaches this binding to root so it can be found from the
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings. 0x1 is the only flag
                // this layout defines, and executeBindings resets it to zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
