/*
 * Binds the wallet screen's views to typed fields through the data binding library, with the
 * included top bar bound as a child binding. Static tables give the top layout and each view with
 * an id a slot in an array. The public constructor has mapBindings fill that array from the view
 * tree, and the second constructor casts the slots into ActivityMyWalletBinding's fields. Only the
 * child is bound: mDirtyFlags records a pending full rebind or a child change, and executeBindings
 * clears it and rebinds the child. Construction ends in invalidateAll, so the first bind is
 * scheduled straight away.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 holds the include_top_layout binding nested in
        // slot 0, and 2 to 5 are the views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {R.layout.include_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_wallet_tv_hol, 2);
        sViewsWithIds.put(R.id.my_wallet_lin_money, 3);
        sViewsWithIds.put(R.id.my_wallet_tv_money, 4);
        sViewsWithIds.put(R.id.my_wallet_lin_withdraw, 5);
    }
    // bit 0: included top layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the top layout being field 0; slots go in
        // the base constructor's parameter order, so bindings[3] comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the constructor's -1 becomes 0x2, a later top-layout change
            // makes it 0x3, and executeBindings drops it to 0.
            mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and keeps nothing.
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
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
