/*
 * Builds the refund screen binding by mapping the inflated view tree into a 19-slot array and
 * handing each slot to the base constructor. The static viewIdMap gives each view id a slot from 1
 * to 18, slot 0 is the root LinearLayout, and there are no included layouts. With no variables or
 * observed fields, the bind cycle tracks only a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAfterSalesSalesRefundBindingImpl extends ActivityAfterSalesSalesRefundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers here must match the bindings[] indexes read in the constructor below.
        // Moving an id to another slot without updating that call casts the wrong view or throws
        // ClassCastException.
        viewIdMap.put(R.id.after_sales_sales_refund_lin_back, 1);
        viewIdMap.put(R.id.after_sales_sales_refund_img_back, 2);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_title, 3);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_right, 4);
        viewIdMap.put(R.id.after_sales_sales_refund_recycler_view, 5);
        viewIdMap.put(R.id.after_sales_sales_refund_rel_id_num, 6);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_id_title, 7);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_id_num, 8);
        viewIdMap.put(R.id.after_sales_sales_refund_im_id_arrow, 9);
        viewIdMap.put(R.id.after_sales_sales_refund_rel_address, 10);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_address_title, 11);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_address_name, 12);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_address_phone, 13);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_address, 14);
        viewIdMap.put(R.id.after_sales_sales_refund_im_address_arrow, 15);
        viewIdMap.put(R.id.after_sales_sales_refund_pic_tv_title, 16);
        viewIdMap.put(R.id.after_sales_sales_refund_pic_recycler_view, 17);
        viewIdMap.put(R.id.after_sales_sales_refund_tv_commit, 18);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAfterSalesSalesRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means 18 mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    public ActivityAfterSalesSalesRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed local field count, since this binding watches nothing. The
        // argument order follows the base constructor rather than slot order; the first argument
        // is slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then stores this binding on the root so it
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags field initializer, so construction ends with dirtyFlags at
        // 0x1, not all ones.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No views are set here; clearing the flags is the only work, and it makes
                // hasPendingBindings return false.
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // Starts fully dirty so the first pass binds everything
    public long dirtyFlags = 0xffffffffffffffffL;
}
