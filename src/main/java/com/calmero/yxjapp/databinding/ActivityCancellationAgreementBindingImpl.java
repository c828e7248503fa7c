/*
 * Builds the agreement screen's binding from its inflated layout. mapBindings fills six slots
 * using the include table and the id table, and the constructor casts them into the superclass
 * fields and links the included top-bar binding as an observed field. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets it, a whole-object change in the include ORs in bit 0, and
 * executeBindings clears it and then rebinds the include.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityCancellationAgreementBindingImpl extends ActivityCancellationAgreementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included binding and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include directly under the root, so its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
                new int[] {1}, new int[] { R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancellation_agreement_lin_check_box, 2);
        // The check box takes slot 3 while its layout takes slot 2, yet the constructor passes the
        // check box first, because the superclass declares that order.
        sViewsWithIds.put(R.id.cancellation_agreement_check_box, 3);
        sViewsWithIds.put(R.id.cancellation_agreement_tv_agreement, 4);
        sViewsWithIds.put(R.id.cancellation_agreement_tv_confirm, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCancellationAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the IncludedLayouts size; a smaller value would leave slots beyond
        // it unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCancellationAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the include so that its changes are reported to this binding.
        setContainedBinding(this.topLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit set, then invalidates the include and asks
                // for a rebind.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBinding((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBinding(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding LayoutBinding, int fieldId) {
        // Field-specific changes return false; only BR._all sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change raised while the include rebinds is not
            // lost.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
