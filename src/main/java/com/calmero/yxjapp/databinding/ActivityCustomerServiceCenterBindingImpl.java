/*
 * Builds the customer service center binding. mapBindings fills seven slots: the root at 0, the
 * included top bar at 1, and five views at 2 to 6 from viewIdMap. The constructor hands these
 * slots to the superclass by type. Dirty state lives in mDirtyFlags under synchronized(this):
 * invalidateAll sets 0x2 and cascades to the top bar, and a top-bar change on field 0 sets 0x1.
 * executeBindings clears the bits before running the top bar's bindings.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityCustomerServiceCenterBindingImpl extends ActivityCustomerServiceCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so the binding shows as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        // Seven slots: the root at 0, the include at 1 and the five mapped views at 2 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
            0,
            new String[]{"include_top_layout"},
            new int[]{1},
            new int[]{R.layout.include_top_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.customer_service_center_recycler_view, 2);
        viewIdMap.put(R.id.customer_service_center_tv_wx_artificial, 3);
        viewIdMap.put(R.id.customer_service_center_rel_bottom, 4);
        viewIdMap.put(R.id.customer_service_center_et, 5);
        viewIdMap.put(R.id.customer_service_center_tv_send, 6);
    }

    public ActivityCustomerServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public ActivityCustomerServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, customer_service_center_et, becomes editText, and slot 3,
        // customer_service_center_tv_wx_artificial, becomes artificialServiceText. The 1 is the
        // single observed field, the top bar.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                );
        // Unlike the order confirm binding, here the include is registered before the root tag is
        // cleared. Both steps come before setRootTag and invalidateAll().
        setContainedBinding(this.topLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The full-invalidation bit is 0x2 here because onIncludeTopLayoutChanged uses 0x1 for top-bar
     * changes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are checked under the lock first, and the top bar is asked only when all of them
     * are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local id 0 is the top bar, the one observed field counted in the constructor. Any other id
     * returns false.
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
     * fieldId 0 sets bit 0x1 and returns true, so a rebind follows; other ids return false.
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
     * The flags are cleared before the top bar runs, so a change raised during that run keeps its
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
    }

}
