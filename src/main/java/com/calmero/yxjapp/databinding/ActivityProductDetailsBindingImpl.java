/*
 * Builds the product-details binding from an inflated layout that has no variables and no
 * includes. mapBindings walks the view tree from the root and fills a 42-slot array using the id
 * table, with slot 0 holding the root LinearLayout. The second constructor casts 41 slots into the
 * superclass fields. It then clears the root's tag, stores this binding on the root and
 * invalidates. The dirty flags start fully set; invalidateAll narrows them to one bit and
 * schedules a rebind, and executeBindings clears them.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * With no include tags, mapBindings gets null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 41 in table order, and each id must have a distinct slot below the
        // array size of 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_details_top_view, 1);
        sViewsWithIds.put(R.id.product_details_banner, 2);
        sViewsWithIds.put(R.id.product_details_tv_self_support, 3);
        sViewsWithIds.put(R.id.product_details_tv_title, 4);
        sViewsWithIds.put(R.id.product_details_tv_brand, 5);
        sViewsWithIds.put(R.id.product_details_tv_money_stage_tip, 6);
        sViewsWithIds.put(R.id.product_details_tv_money_stage, 7);
        sViewsWithIds.put(R.id.product_details_rel_money, 8);
        sViewsWithIds.put(R.id.product_details_tv_money_tip, 9);
        sViewsWithIds.put(R.id.product_details_tv_money, 10);
        sViewsWithIds.put(R.id.product_details_tv_freight, 11);
        sViewsWithIds.put(R.id.product_details_specs_recycler_view, 12);
        sViewsWithIds.put(R.id.product_details_tv_minus, 13);
        sViewsWithIds.put(R.id.product_details_tv_number, 14);
        sViewsWithIds.put(R.id.product_details_tv_plus, 15);
        sViewsWithIds.put(R.id.product_details_lin_report, 16);
        sViewsWithIds.put(R.id.product_details_tv_report, 17);
        sViewsWithIds.put(R.id.product_details_report_recycler_view, 18);
        sViewsWithIds.put(R.id.product_details_lin_detail_imgs, 19);
        sViewsWithIds.put(R.id.product_details_tv_detail_imgs, 20);
        sViewsWithIds.put(R.id.product_details_detail_imgs_recycler_view, 21);
        sViewsWithIds.put(R.id.product_details_lin_shop, 22);
        sViewsWithIds.put(R.id.product_details_tv_shop, 23);
        sViewsWithIds.put(R.id.product_details_shop_recycler_view, 24);
        // home_rel_search lands in slot 25 and becomes searchLayout, the first argument passed to
        // super.
        sViewsWithIds.put(R.id.home_rel_search, 25);
        sViewsWithIds.put(R.id.product_details_img_back, 26);
        sViewsWithIds.put(R.id.product_details_img_collection, 27);
        sViewsWithIds.put(R.id.product_details_img_share, 28);
        sViewsWithIds.put(R.id.product_details_lin_delivery_layout, 29);
        sViewsWithIds.put(R.id.product_details_im_delivery, 30);
        sViewsWithIds.put(R.id.product_details_tv_delivery, 31);
        sViewsWithIds.put(R.id.product_details_lin_bottom_layout, 32);
        sViewsWithIds.put(R.id.product_details_lin_shop_detail, 33);
        sViewsWithIds.put(R.id.product_details_img_shop_detail, 34);
        sViewsWithIds.put(R.id.product_details_lin_chat, 35);
        sViewsWithIds.put(R.id.product_details_img_chat, 36);
        sViewsWithIds.put(R.id.product_details_lin_cart, 37);
        sViewsWithIds.put(R.id.product_details_img_cart, 38);
        sViewsWithIds.put(R.id.product_details_tv_shopping_cart_number, 39);
        sViewsWithIds.put(R.id.product_details_tv_add_cart, 40);
        sViewsWithIds.put(R.id.product_details_tv_pay, 41);
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 mapped ids plus the root; adding an id to the table means raising this size
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: searchLayout comes
        // first from slot 25, banner from slot 2, and titleText last from slot 4. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException. For
        // example, slots 13 and 15 are cast to LinearLayout. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the root view itself, here a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all 41 fields are assigned, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; nothing else is tracked, because there are no
                // variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set but keeps nothing, so any call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields, every change notification is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Runs pending bindings; this layout has nothing to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flags are 0, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
