/*
 * Connects the after-sales result layout to its binding, with the top bar as the single observed
 * child. mapBindings fills four slots, and the array constructor passes them to the base class.
 * invalidateAll sets bit 2, and a change from the top bar sets bit 1. executeBindings clears them
 * and then runs the top bar's own bindings.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAfterSalesResultBindingImpl extends ActivityAfterSalesResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAfterSalesResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, top bar 1, and the two viewIds entries at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ActivityAfterSalesResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameters: backText is slot 3 (after_sales_result_tv_back) and
        // progressText slot 2; the 1 counts the observed top bar.
        super(bindingComponent, root, 1, (IncludeTopLayoutBinding) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit set until invalidateAll replaces the value with 2.
        this.dirtyFlags = -1L;
        // Ties the top bar to this binding so its rebinds are handled here.
        this.setContainedBinding(this.topLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be recovered from the view.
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
        // The top bar's own pending work also makes this binding report pending work.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 overwrites a pending bit 1, since a full rebind covers it; the child is then
            // invalidated and one rebind requested.
            this.dirtyFlags = 2L;
        }
        this.topLayout.invalidateAll();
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
            case 0:
                // The top bar is the only observed field, id 0; any other local id returns false.
                return onChangeTopLayout((IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopLayout(IncludeTopLayoutBinding includeTopLayout, int fieldId) {
        // Field id 0 ORs in bit 1 and returns true, so a pending 2 becomes 3; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs so a change raised meanwhile sets a bit for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topLayout);
    }

    static {
        // Size 4 must equal mapBindings' count; include_top_layout is placed in slot 1 beneath the
        // root in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] { "include_top_layout" }, new int[] { 1 },
                new int[] { R.layout.include_top_layout });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.after_sales_result_tv_progress, 2);
        viewIds.put(R.id.after_sales_result_tv_back, 3);
    }
}
