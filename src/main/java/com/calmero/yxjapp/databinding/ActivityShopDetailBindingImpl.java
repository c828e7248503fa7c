/*
 * Binds the shop-detail layout through a 22-slot array. Slot 0 is the root RelativeLayout, slot 1
 * a LinearLayout holding the no-data include in slot 2, and slots 3 to 21 the views with ids. The
 * include is the only observed field, as local id 0, with change bit 0x1, and bit 0x2 means
 * "rebind everything". hasPendingBindings, invalidateAll and executeBindings each handle this
 * binding's flags and then the include, so the include's state drives whether anything is pending.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.weight.MinWidthCircleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include's parent is slot 1 and its binding goes into slot 2. The three arrays are
        // matched by position.
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{2}, new int[]{R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 21 follow the include. For example, the cart count badge is slot 17 and the
        // delivery row is the last slot, 21.
        sViewsWithIds.put(R.id.shop_detail_lin_layout, 3);
        sViewsWithIds.put(R.id.shop_detail_lin_back, 4);
        sViewsWithIds.put(R.id.shop_detail_img_back, 5);
        sViewsWithIds.put(R.id.shop_detail_tv_title, 6);
        sViewsWithIds.put(R.id.shop_detail_rel_shop, 7);
        sViewsWithIds.put(R.id.shop_detail_img_shop_logo, 8);
        sViewsWithIds.put(R.id.shop_detail_tv_shop_name, 9);
        sViewsWithIds.put(R.id.shop_detail_tv_shop_number, 10);
        sViewsWithIds.put(R.id.shop_detail_img_shop_search, 11);
        sViewsWithIds.put(R.id.shop_detail_refresh_layout, 12);
        sViewsWithIds.put(R.id.shop_detail_recycler_view_menu, 13);
        sViewsWithIds.put(R.id.shop_detail_recycler_view, 14);
        sViewsWithIds.put(R.id.shop_detail_rel_shopping_cart, 15);
        sViewsWithIds.put(R.id.shop_detail_img_shopping_cart, 16);
        sViewsWithIds.put(R.id.shop_detail_tv_shopping_cart, 17);
        sViewsWithIds.put(R.id.shop_detail_rel_chat, 18);
        sViewsWithIds.put(R.id.shop_detail_img_chat, 19);
        sViewsWithIds.put(R.id.shop_detail_tv_chat, 20);
        sViewsWithIds.put(R.id.shop_detail_lin_delivery_layout, 21);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
        /**
         * Every bit is set initially, so the binding reads as dirty until invalidateAll sets 0x2.
         */
        public long mDirtyFlags = -1L;
    public ActivityShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the no-data include. The casts below run in the parent's parameter
        // order, for example slot 5 then slot 19.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[16]
            , (IncludeNoDataLayoutBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (MinWidthCircleTextView) bindings[17]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both containers have their layout tags cleared. Neither is a field of the parent class.
        this.mboundView1.setTag(null);
        // Registers the include as a child binding before the first invalidateAll reaches it.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include is reported even when this binding's own flags are 0.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the "all" bit, dropping any 0x1 include-change bit, and
            // then invalidates the include too.
            mDirtyFlags = 0x2L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and does not store the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local id 0 is handled. Example: the include reports field id 0,
        // onChangeNoDataLayout ORs in 0x1 and returns true, and hasPendingBindings then returns
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((IncludeNoDataLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                        // Bit 0x1 records a whole-object change of the no-data include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset before the include runs, so the include's own pending bindings are
            // executed on the next line.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
