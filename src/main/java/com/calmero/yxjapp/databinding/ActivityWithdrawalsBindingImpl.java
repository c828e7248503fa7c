/*
 * Wires the withdrawals screen layout to typed view fields and keeps the included top bar binding
 * in step with this one. The two-argument constructor runs mapBindings over 11 slots, using
 * sIncludes and sViewsWithIds to put each view or included binding at a fixed index, and the
 * second constructor hands those slots to the parent's fields. No expressions are bound here, so
 * the dirty flags only decide when a rebind is scheduled and passed on to topLayout through
 * executeBindingsOn.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityWithdrawalsBindingImpl extends ActivityWithdrawalsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 matches mapBindings below: index 0 is the root LinearLayout, 1 the
        // included top bar, and 2 to 10 the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // States that the layout at slot 0 contains include_top_layout and that its binding goes
        // into slot 1, which the second constructor then casts to IncludeTopLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_layout"},
            new int[] {1},
            new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        // Each id maps to the slot the second constructor reads back, so the two must change
        // together; for example withdrawals_et_money lands in slot 5 and becomes the
        // AppCompatEditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdrawals_tv_title, 2);
        sViewsWithIds.put(R.id.withdrawals_lin_select_bank, 3);
        sViewsWithIds.put(R.id.withdrawals_tv_bank, 4);
        sViewsWithIds.put(R.id.withdrawals_et_money, 5);
        sViewsWithIds.put(R.id.withdrawals_tv_fee, 6);
        sViewsWithIds.put(R.id.withdrawals_tv_all_money, 7);
        sViewsWithIds.put(R.id.withdrawals_tv_explain, 8);
        sViewsWithIds.put(R.id.withdrawals_tv_min_amount, 9);
        sViewsWithIds.put(R.id.withdrawals_tv_withdrawals, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for topLayout, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of topLayout so that the include's rebind requests go
        // through this binding's cycle; topLayout was already assigned by the super call above.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the real starting state and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own catch-all bit, while 0x1 is kept for topLayout
                // change notices, as the mapping at the end of the class lists.
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (topLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all notice from the include sets bit 0x1 and returns true to ask
                    // for a rebind; any narrower field id is ignored and reports false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
