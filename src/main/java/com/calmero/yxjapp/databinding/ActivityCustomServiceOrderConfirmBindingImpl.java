/*
 * Binds the custom service order confirmation layout. mapBindings fills an array of 29 slots, and
 * the constructor casts each slot into the superclass's typed fields and then wires in the
 * included top bar. Rebind state lives in mDirtyFlags, which is only changed here inside
 * synchronized(this). invalidateAll and onIncludeTopLayoutChanged set bits in it, and
 * hasPendingBindings reads it along with the top bar's own state. executeBindings clears the bits
 * and then runs the top bar's bindings. The constructor ends with invalidateAll, which schedules
 * the first bind once all wiring is done.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityCustomServiceOrderConfirmBindingImpl extends ActivityCustomServiceOrderConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 2 to 28 come from this map, while slot 0 is the root and slot 1 the included top bar,
     * so each number here must be unique and below 29. For example, service_confirm_order_tv_pay
     * at 28 reaches the superclass as its ninth view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks a top-bar change and 0x2 a full invalidation. Starting at -1L sets every bit,
     * so the binding counts as pending until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0, the root, contains the include tagged include_top_layout; its binding goes to
        // slot 1 and is inflated from R.layout.include_top_layout.
        includedLayouts.setIncludes(
            0,
            new String[]{"include_top_layout"},
            new int[]{1},
            new int[]{R.layout.include_top_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.service_confirm_order_address_layout, 2);
        viewIdMap.put(R.id.service_confirm_order_address_im1, 3);
        viewIdMap.put(R.id.service_confirm_order_address_tv_address, 4);
        viewIdMap.put(R.id.service_confirm_order_address_tv_name, 5);
        viewIdMap.put(R.id.service_confirm_order_address_tv_phone, 6);
        viewIdMap.put(R.id.service_confirm_order_address_img_right_arrow, 7);
        viewIdMap.put(R.id.service_confirm_order_title_layout, 8);
        viewIdMap.put(R.id.confirm_service_order_img_head, 9);
        viewIdMap.put(R.id.confirm_service_order_tv_user_name, 10);
        viewIdMap.put(R.id.confirm_service_order_tv_service_name, 11);
        viewIdMap.put(R.id.confirm_service_order_tv_service_money, 12);
        viewIdMap.put(R.id.confirm_service_order_tv_minus, 13);
        viewIdMap.put(R.id.confirm_service_order_tv_number, 14);
        viewIdMap.put(R.id.confirm_service_order_tv_plus, 15);
        viewIdMap.put(R.id.confirm_service_order_rel_project, 16);
        viewIdMap.put(R.id.confirm_service_order_tv_project_tip, 17);
        viewIdMap.put(R.id.confirm_service_order_tv_project, 18);
        viewIdMap.put(R.id.confirm_service_order_img_project_arrow, 19);
        viewIdMap.put(R.id.confirm_service_order_rel_remarks, 20);
        viewIdMap.put(R.id.confirm_service_order_tv_remarks_tip, 21);
        viewIdMap.put(R.id.confirm_service_order_tv_remarks, 22);
        viewIdMap.put(R.id.confirm_service_order_img_remarks_arrow, 23);
        viewIdMap.put(R.id.confirm_service_order_tv_content, 24);
        viewIdMap.put(R.id.confirm_service_order_rel_xxbz, 25);
        viewIdMap.put(R.id.service_confirm_order_rel_bottom_layout, 26);
        viewIdMap.put(R.id.service_confirm_order_tv_money, 27);
        viewIdMap.put(R.id.service_confirm_order_tv_pay, 28);
    }

    public ActivityCustomServiceOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    public ActivityCustomServiceOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the top bar, which onFieldChange sees as local
        // id 0. Each cast must match the widget at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[8]
                , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[10]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        // Links the top bar as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.topLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x2 dirty, cascades the same call to the included top layout, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked under the lock first, and the top bar is asked only when mDirtyFlags is
     * 0. After onIncludeTopLayoutChanged sets 0x1, the first check already returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local id 0 is the top bar. Any other id returns false, meaning nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTopLayoutChanged((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true, so that a rebind is requested; other ids leave the
     * flags alone and return false.
     */
    public final boolean onIncludeTopLayoutChanged(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are cleared under the lock before the top bar's bindings run, so a change raised during
     * that run keeps its bit for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayoutBinding);
    }

}
