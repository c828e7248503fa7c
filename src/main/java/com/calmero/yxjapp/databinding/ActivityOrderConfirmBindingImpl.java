/*
 * Binds the order confirmation screen's views and its included top bar to the typed fields of
 * ActivityOrderConfirmBinding. The static tables assign slots, mapBindings fills them from the
 * view tree, and the second constructor casts each slot into the base class. It then registers the
 * top bar as a child and calls invalidateAll. No expressions of its own are bound: mDirtyFlags
 * only records a pending full rebind or a change in the top bar, and executeBindings clears it and
 * rebinds the child.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root RelativeLayout, 1 the include_top_layout binding nested in slot
        // 0, and 2 to 24 the views mapped below, one each.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {R.layout.include_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_address_layout, 2);
        sViewsWithIds.put(R.id.order_address_im1, 3);
        sViewsWithIds.put(R.id.order_address_tv_address, 4);
        sViewsWithIds.put(R.id.order_address_tv_name, 5);
        sViewsWithIds.put(R.id.order_address_tv_phone, 6);
        sViewsWithIds.put(R.id.order_address_img_right_arrow, 7);
        sViewsWithIds.put(R.id.order_recycler_view, 8);
        sViewsWithIds.put(R.id.order_item_lin_next_day, 9);
        sViewsWithIds.put(R.id.order_item_rel_next_day, 10);
        sViewsWithIds.put(R.id.order_item_rel_ck_next_day, 11);
        sViewsWithIds.put(R.id.order_item_ck_next_day, 12);
        sViewsWithIds.put(R.id.order_item_rel_freight, 13);
        sViewsWithIds.put(R.id.order_item_tv_freight_info_tip, 14);
        sViewsWithIds.put(R.id.order_item_img_freight, 15);
        sViewsWithIds.put(R.id.order_item_tv_freight, 16);
        sViewsWithIds.put(R.id.order_item_rel_total_money, 17);
        sViewsWithIds.put(R.id.order_item_tv_total_money, 18);
        sViewsWithIds.put(R.id.order_item_rel_small_money, 19);
        sViewsWithIds.put(R.id.order_item_switch, 20);
        sViewsWithIds.put(R.id.order_item_tv_small_money, 21);
        sViewsWithIds.put(R.id.order_rel_bottom_layout, 22);
        sViewsWithIds.put(R.id.order_tv_money, 23);
        sViewsWithIds.put(R.id.order_tv_pay, 24);
    }
    // bit 0: included top layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 25-slot array from the inflated tree using both static tables; the
        // second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, field 0 being topLayout; arguments follow the base
        // constructor's order, so slot 3 comes before slot 2 and slot 1 sits near the end.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.calmero.component.view.SlideSwitchButton) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Registers topLayout as this binding's child; it has to follow super, which sets the
        // field.
        setContainedBinding(this.topLayout);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are zeroed under the lock before the child runs, so a top-layout change
                // that lands during executeBindingsOn sets bit 0 again instead of being lost.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, this binding is still pending whenever the child is.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the top bar.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 and returns true, which lets the base class schedule a
            // rebind; other ids return false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
