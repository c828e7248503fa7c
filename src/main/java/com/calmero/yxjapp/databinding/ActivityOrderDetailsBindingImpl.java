/*
 * Binds the order details screen's views and its included order-details top layout to the typed
 * fields of ActivityOrderDetailsBinding. The static tables number the slots, mapBindings fills
 * them from the view tree, and the second constructor casts them into the base class. It then
 * registers the top layout as a child, tags the root and calls invalidateAll. Nothing else is
 * bound: mDirtyFlags only records a pending full rebind or a change in the child, and
 * executeBindings clears it and rebinds the child through executeBindingsOn.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 slots: 0 is the root RelativeLayout, 1 the include_order_details_top_layout binding
        // nested in slot 0, and 2 to 41 the forty views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[] {"include_order_details_top_layout"}, new int[] {1}, new int[] {R.layout.include_order_details_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers given here are the indexes the second constructor reads, so changing
        // one means changing the matching cast there.
        sViewsWithIds.put(R.id.order_details_rel_logistics_id_layout, 2);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_title, 3);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_rel1, 4);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_tips1, 5);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id, 6);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_copy, 7);
        sViewsWithIds.put(R.id.order_details_rel_logistics_id_rel2, 8);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_tips2, 9);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id2, 10);
        sViewsWithIds.put(R.id.order_details_tv_logistics_id_copy2, 11);
        sViewsWithIds.put(R.id.order_details_tv_title_icon, 12);
        sViewsWithIds.put(R.id.order_details_tv_title, 13);
        sViewsWithIds.put(R.id.order_details_tv_status, 14);
        sViewsWithIds.put(R.id.order_details_recycler_view, 15);
        sViewsWithIds.put(R.id.order_details_tv_total_amount, 16);
        sViewsWithIds.put(R.id.order_details_tv_pay_total_amount_layout, 17);
        sViewsWithIds.put(R.id.order_details_tv_pay_total_amount_tips, 18);
        sViewsWithIds.put(R.id.order_details_tv_pay_total_amount, 19);
        sViewsWithIds.put(R.id.order_details_lin_balance_pay, 20);
        sViewsWithIds.put(R.id.order_details_tv_balance_pay_amount_tips, 21);
        sViewsWithIds.put(R.id.order_details_tv_balance_pay_amount, 22);
        sViewsWithIds.put(R.id.order_details_tv_pay_type_title, 23);
        sViewsWithIds.put(R.id.order_details_tv_pay_type, 24);
        sViewsWithIds.put(R.id.order_details_tv_address_title, 25);
        sViewsWithIds.put(R.id.order_details_tv_address, 26);
        sViewsWithIds.put(R.id.order_details_tv_order_id_title, 27);
        sViewsWithIds.put(R.id.order_details_tv_order_id, 28);
        sViewsWithIds.put(R.id.order_details_tv_create_time_title, 29);
        sViewsWithIds.put(R.id.order_details_tv_create_time, 30);
        sViewsWithIds.put(R.id.order_details_tv_pay_time_title, 31);
        sViewsWithIds.put(R.id.order_details_tv_pay_time, 32);
        sViewsWithIds.put(R.id.order_details_tv_deal_time_title, 33);
        sViewsWithIds.put(R.id.order_details_tv_deal_time, 34);
        sViewsWithIds.put(R.id.order_details_lin_contact_merchant_layout, 35);
        sViewsWithIds.put(R.id.order_details_lin_contact_merchant, 36);
        sViewsWithIds.put(R.id.order_details_bottom_btn_layout, 37);
        sViewsWithIds.put(R.id.order_details_lin_btns, 38);
        sViewsWithIds.put(R.id.order_details_tv_cancel_order, 39);
        sViewsWithIds.put(R.id.order_details_tv_return_goods, 40);
        sViewsWithIds.put(R.id.order_details_tv_pay, 41);
    }
    // bit 0: included top layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 42-slot array using both static tables; the
        // second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, field 0 being topLayout. Arguments follow the base
        // constructor's parameter order, so slot 37 comes first and slot 1 second, and each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[37]
            , (com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root itself, kept as mboundView0; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topLayout as this binding's child; it has to come after super, which sets the
        // field.
        setContainedBinding(this.topLayout);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Runs last, when every field and the child link are in place, so the first rebind it
        // schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Zeroed under the lock before the child runs, so a top-layout change that lands
                // during executeBindingsOn sets bit 0 again rather than being lost.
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
        // Even with all its own flags clear, this binding counts as pending while the child has
        // work.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the constructor's -1 becomes 0x2, and a later top-layout
            // change makes it 0x3 until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind refresh the top layout as well.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the top layout, is the only observed field; any other id returns
                // false.
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBinding IncludeTopLayout, int fieldId) {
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
