/*
 * Resolves the shopping cart layout into the view fields declared by its parent and tracks whether
 * a rebind is pending. Static tables describe a 17-slot array: slot 0 is the root RelativeLayout,
 * slot 1 the content LinearLayout, slot 2 the included no-data binding, and slots 3 to 16 the
 * id-bearing views. The constructor fills the array through mapBindings, hands the slots to the
 * parent and schedules a first bind. Afterwards dirtyFlags, guarded by synchronized(this), records
 * what changed, and executeBindings clears it and forwards the pass to the included binding.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) says the include_no_data_layout tag sits inside the view in slot 1
        // and that its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_no_data_layout"},
            new int[] {2},
            new int[] { com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the second constructor reads back by index; for
        // example, shopping_cart_tv_pay goes to slot 16, which becomes shoppingCartTvPay.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_lin_layout, 3);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_lin_back, 4);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_img_back, 5);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_title, 6);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_rel_select_all, 7);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_checkbox_all, 8);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_all, 9);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_right, 10);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_recycler_view, 11);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_bottom_line, 12);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_lin_bottom_layout, 13);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_money, 14);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_guide_send, 15);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.shopping_cart_tv_pay, 16);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bit 0x1 marks a change reported by the no-data binding and 0x2 a full rebind; all bits start
     * set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;

    public ActivityShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, handled as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Runs after super so that noDataLayout is already assigned, making this binding the
        // container of the included one.
        this.setContainedBinding(noDataLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is folded into the single
            // full-rebind bit.
            dirtyFlags = 2;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts any variable id and stores nothing, as this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before forwarding, so a change the included binding reports during
            // its own pass sets a fresh bit and keeps hasPendingBindings true.
            dirtyFlags = 0;
        }
        executeBindingsOn(noDataLayout);
    }

}
