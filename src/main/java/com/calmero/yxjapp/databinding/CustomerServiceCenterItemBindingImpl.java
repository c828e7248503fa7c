/*
 * Connects the service-center item layout to its four views. mapBindings fills a five-slot array
 * from the id table, and the long constructor passes those slots to the parent's fields in the
 * parent's parameter order. After construction, only a lock-guarded dirty flag changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class CustomerServiceCenterItemBindingImpl extends CustomerServiceCenterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 go to the views; slot 0 is kept for the root layout.
        sViewsWithIds.put(R.id.customer_service_center_item_lin_top_layout, 1);
        sViewsWithIds.put(R.id.customer_service_center_item_lin_top_recycler_view, 2);
        sViewsWithIds.put(R.id.customer_service_center_item_right_tv, 3);
        sViewsWithIds.put(R.id.customer_service_center_item_left_tv, 4);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public CustomerServiceCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 is the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CustomerServiceCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: leftTv is filled from slot 4 even though its
        // id is mapped last, and topLayout is filled from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor sets the flag to 1 and requests a rebind only after the root tag is set,
        // so a pending rebind finds the binding attached to its view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
