/*
 * Finds the seven views of an order row plus its LinearLayout root and passes them to
 * OrderListItemBinding. mapBindings fills an 8-slot array, and the second constructor casts the
 * slots into the base constructor's order. The root then has its plain tag cleared and this
 * binding attached. The only state is one dirty bit: invalidateAll raises it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven ids occupy slots 1 to 7 in screen order. Slot 0 is the root, so the array size
        // is 8.
        sViewsWithIds.put(R.id.order_list_item_tv_title, 1);
        sViewsWithIds.put(R.id.order_list_item_tv_status, 2);
        sViewsWithIds.put(R.id.order_list_item_recycler_view, 3);
        sViewsWithIds.put(R.id.order_list_item_tv_total_amount, 4);
        sViewsWithIds.put(R.id.order_list_item_tv_cancel_order, 5);
        sViewsWithIds.put(R.id.order_list_item_tv_del_order, 6);
        sViewsWithIds.put(R.id.order_list_item_tv_pay, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the RecyclerView in slot 3 is the first argument, the pay text in slot 7
        // is the fourth, and the total amount in slot 4 is the last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bit is the whole rebind. The
            // views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
