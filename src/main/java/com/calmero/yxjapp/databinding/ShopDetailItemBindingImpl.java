/*
 * Builds the shop detail item binding. mapBindings fills an 18-slot array from the inflated root,
 * the static map assigns seventeen ids to slots 1 to 17, and the array constructor casts each slot
 * into the parent's fields. The LinearLayout root from slot 0 goes into mboundView0. No variables
 * or observed fields exist, so the binding cycle only sets mDirtyFlags to 1, reports it as pending
 * and clears it, always under the instance lock.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopDetailItemBindingImpl extends ShopDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once and shared by every instance. Each slot must be unique and below 18, or
     * mapBindings cannot place the view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.shop_detail_item_layout, 1);
        sViewsWithIds.put(R.id.shop_detail_item_pic, 2);
        sViewsWithIds.put(R.id.shop_detail_item_lin_content_layout, 3);
        sViewsWithIds.put(R.id.shop_detail_item_tv_name, 4);
        sViewsWithIds.put(R.id.shop_detail_item_rel_content_layout, 5);
        sViewsWithIds.put(R.id.shop_detail_item_lin_money, 6);
        sViewsWithIds.put(R.id.shop_detail_item_tv_money, 7);
        sViewsWithIds.put(R.id.shop_detail_item_lin_market_money, 8);
        sViewsWithIds.put(R.id.shop_detail_item_tv_market_money, 9);
        sViewsWithIds.put(R.id.shop_detail_item_rel_spec, 10);
        sViewsWithIds.put(R.id.shop_detail_item_tv_spec, 11);
        sViewsWithIds.put(R.id.shop_detail_item_im_add_cart, 12);
        sViewsWithIds.put(R.id.shop_detail_item_lin_more_spec_count_select, 13);
        sViewsWithIds.put(R.id.shop_detail_item_lin_minus, 14);
        sViewsWithIds.put(R.id.shop_detail_item_tv_number, 15);
        sViewsWithIds.put(R.id.shop_detail_item_lin_plus, 16);
        // Slot 17 becomes the first view argument in the parent constructor.
        sViewsWithIds.put(R.id.shop_detail_item_bottom_layout, 17);
    }

    public ShopDetailItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ShopDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parent parameter order. For example, bindings[17] is the bottom
        // LinearLayout, bindings[12] the add-cart ImageView and bindings[1] a RelativeLayout. A
        // slot whose view is of another class throws ClassCastException during construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (ImageView) bindings[12],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (LinearLayout) bindings[8],
                (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[13],
                (LinearLayout) bindings[16], (RoundedImageView) bindings[2], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[11]
        );
        // The root must be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked after all final fields are set. It turns the all-ones initial flag into 1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, whether the initial all-ones value or 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, because no expression writes to these views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout mboundView0;
}
