/*
 * Finds the fifteen views of a shopping cart row plus its LinearLayout root and hands them to
 * ShoppingCartItemBinding. The public constructor asks mapBindings for a 16-slot array using
 * sViewsWithIds. The second constructor casts every slot into the base constructor's parameter
 * order, clears the root's plain tag and attaches this binding to the root. invalidateAll then
 * raises the single dirty bit and requests a rebind. No variables or observable fields exist, so
 * executeBindings only clears that bit, and all row content is set by callers through the base
 * fields.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ShoppingCartItemBindingImpl extends ShoppingCartItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 15, ending with the minus, number and plus texts. Slot 0 stays free
        // for the root.
        sViewsWithIds.put(R.id.shopping_cart_lin_layout, 1);
        sViewsWithIds.put(R.id.shopping_cart_item_lin_ck_select, 2);
        sViewsWithIds.put(R.id.shopping_cart_item_ck_select, 3);
        sViewsWithIds.put(R.id.shopping_cart_rel_pic, 4);
        sViewsWithIds.put(R.id.shopping_cart_item_pic, 5);
        sViewsWithIds.put(R.id.shopping_cart_item_pic_no_goods, 6);
        sViewsWithIds.put(R.id.shopping_cart_item_img_invalid, 7);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_title, 8);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_type, 9);
        sViewsWithIds.put(R.id.shopping_cart_lin_price, 10);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_money, 11);
        sViewsWithIds.put(R.id.shopping_cart_item_lin_number, 12);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_minus, 13);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_number, 14);
        sViewsWithIds.put(R.id.shopping_cart_item_tv_plus, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ShoppingCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers the fifteen ids above plus slot 0 for the root. An id added to the
        // table needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ShoppingCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not id order. The CheckBox from slot 3
        // comes first, slot 1 (shopping_cart_lin_layout) is cast to RelativeLayout and passed
        // thirteenth, and slot 4 comes last. Any cast that doesn't match the view's real type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored for any id, and the method always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so no field change can
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the bit to 0 is all a rebind does here; hasPendingBindings reports false until
        // the next invalidateAll.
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
