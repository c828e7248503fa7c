/*
 * Connects a service list-item layout to its views. The short constructor walks the view tree with
 * mapBindings, using the id table below to put each view into a fixed array slot. The long
 * constructor hands those slots to the parent's typed fields. After that, the instance only keeps
 * one dirty flag under its own lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. No variable or observed field affects what is shown.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class CustomServiceListItemBindingImpl extends CustomServiceListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * these ids take slots 1 through 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.platform_service_list_item_lin_title, 1);
        sViewsWithIds.put(R.id.platform_service_list_item_img_title, 2);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_title, 3);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_status, 4);
        sViewsWithIds.put(R.id.platform_service_list_item_rel_content, 5);
        sViewsWithIds.put(R.id.platform_service_list_item_pic, 6);
        sViewsWithIds.put(R.id.platform_service_list_item_rel_goods, 7);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_user_name, 8);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_service_name, 9);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_money_layout, 10);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_money_tip, 11);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_money, 12);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_number, 13);
        sViewsWithIds.put(R.id.platform_service_list_item_lin_total_amount, 14);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_total_amount_tip, 15);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_total_amount, 16);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_add_service, 17);
        sViewsWithIds.put(R.id.platform_service_list_item_tv_confirm_service, 18);
    }
    /**
     * Starts at -1 so a binding is pending from creation. invalidateAll sets it to 1 and
     * executeBindings sets it to 0, and any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public CustomServiceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 19 is the root in slot 0 plus the 18 slots in sViewsWithIds. A new id given
        // slot 19 would need this size raised to 20, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CustomServiceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not by slot
        // number. For example, bindings[2], the img_title view, goes first, and bindings[12], the
        // tv_money view, is ninth. The 0 tells the parent there are no observed local fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // The root comes from slot 0. Its tag is cleared, and setRootTag then records this binding
        // on the root view so the binding can later be found from that view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here, so executing only clears the flag, under the same lock
        // that hasPendingBindings and invalidateAll use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
}
