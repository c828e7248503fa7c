/*
 * Builds the shared-product item binding by mapping the inflated root into 4 slots and casting
 * slots 1 to 3 into the parent's fields, with the LinearLayout root in mboundView0. No variables
 * or observed fields exist. The binding cycle is only mDirtyFlags, set to 1 by invalidateAll
 * during construction, tested by hasPendingBindings and cleared by executeBindings, all under the
 * instance lock.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class SharedProductToFansItemBindingImpl extends SharedProductToFansItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Static and shared. Slot values 1 to 3 must remain unique and below the count of 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.shared_product_to_fans_item_pic, 1);
        sViewsWithIds.put(R.id.shared_product_to_fans_item_tv_name, 2);
        sViewsWithIds.put(R.id.shared_product_to_fans_item_tv_btn, 3);
    }

    public SharedProductToFansItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root and indexes 1 to 3 hold the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SharedProductToFansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button TextView comes from bindings[3] and the name from bindings[2], following the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // Requires the layout root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last construction step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears pending state under the lock; no views change.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout mboundView0;
}
