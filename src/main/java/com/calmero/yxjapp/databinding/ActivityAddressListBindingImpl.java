/*
 * Connects the address list layout to its binding, with two observed children: the top bar as
 * field 0 and the empty-state panel as field 1. A change from the top bar sets bit 1, one from the
 * panel sets bit 2, and invalidateAll sets bit 4. executeBindings clears every bit and then runs
 * both children, top bar first. It sets no view values of its own.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, top bar 1, empty-state panel 2, and the two viewIds entries at 3 and
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and is passed up because the base class holds it as rootLayout.
        // recyclerView is 3 and confirmText 4 (address_list_tv_confirm); the includes are 1 and 2.
        // The count 2 covers both includes.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[0], (RecyclerView) bindings[3],
                (IncludeTopLayoutBinding) bindings[1], (TextView) bindings[4], (IncludeNoDataLayoutBinding) bindings[2]);
        // All bits set until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Both includes become children so their rebind requests pass through this binding.
        this.setContainedBinding(this.topLayout);
        this.setContainedBinding(this.noDataLayout);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Each child keeps its own flags, so either one having work makes this binding report
        // pending work.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and replaces bits 1 and 2, which it covers; both children
            // are then invalidated before one rebind is requested.
            this.dirtyFlags = 4L;
        }
        this.topLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the include order: 0 is the top bar and 1 the empty-state
            // panel; anything else returns false.
            case 0:
                return onChangeTopLayout((IncludeTopLayoutBinding) object, fieldId);
            case 1:
                return onChangeNoDataLayout((IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopLayout(IncludeTopLayoutBinding includeTopLayout, int fieldId) {
        // Field id 0 ORs in bit 1; with a full rebind pending, 4 becomes 5.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding includeNoDataLayout, int fieldId) {
        // Same rule as the top bar but with bit 2; for example, a value of 1 becomes 3 when the
        // panel also reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run so changes they raise meanwhile set new bits for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds both includes, mapped in order to slots 1 and 2; the names,
        // slots and layout ids must line up index by index.
        includedLayouts.setIncludes(0, new String[] { "include_top_layout", "include_no_data_layout" }, new int[] { 1, 2 },
                new int[] { R.layout.include_top_layout, R.layout.include_no_data_layout });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.address_list_recycler_view, 3);
        viewIds.put(R.id.address_list_tv_confirm, 4);
    }
}
