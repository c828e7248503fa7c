/*
 * Builds the bank selection item binding. mapBindings fills a 4-slot array from the root, the
 * static id map places three views in slots 1 to 3, and the array constructor casts them into the
 * parent's fields. The root, a RelativeLayout, goes into mboundView0. With no variables or
 * observed fields, the binding cycle only moves mDirtyFlags between 1 and 0 under the instance
 * lock.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class SelectBankItemBindingImpl extends SelectBankItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Three ids map to slots 1 to 3; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.select_bank_item_img_bank, 1);
        sViewsWithIds.put(R.id.select_bank_item_tv_bank, 2);
        sViewsWithIds.put(R.id.select_bank_item_img_check, 3);
    }

    /**
     * 4 is the root slot plus the three mapped ids.
     */
    public SelectBankItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The check ImageView is bindings[3] and the bank TextView is bindings[2], because the parent
     * orders its parameters differently from these slots.
     */
    public SelectBankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2]
        );
        // Unlike the LinearLayout roots of the sibling bindings, this root is cast to
        // RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1, so hasPendingBindings is true after
        // construction.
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
                // Any nonzero value counts as pending, including the all-ones initial value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final RelativeLayout mboundView0;
}
