/*
 * Builds the bottom item binding from an inflated root. mapBindings walks the view tree into a
 * 14-slot array, where slot 0 is the root and slots 1 to 13 come from the ids in sViewsWithIds,
 * and the array constructor casts those slots into the parent's fields. No layout variables or
 * observed fields exist, so setVariable, onFieldChange and executeBindings never write to a view.
 * The only mutable state is mDirtyFlags, guarded by the instance lock: construction sets it to 1,
 * hasPendingBindings reports true while it is nonzero, and executeBindings clears it.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.StarRatingBar;
import com.calmero.yxjapp.R;

public class RenovationListDetailsBottomItemBindingImpl extends RenovationListDetailsBottomItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Static, so one map is shared by every instance and filled once. Each value is an array slot,
     * so it must be unique and below the 14 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_title, 1);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_num, 2);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_star_rating, 3);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_line, 4);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress1, 5);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress1_tv, 6);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress2, 7);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress2_tv, 8);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress3, 9);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_progress3_tv, 10);
        // Slot 11 becomes the first view argument of the parent constructor, since the parent
        // orders its parameters differently from these slots.
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_lin_consulting_service, 11);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_tv_consulting_service, 12);
        sViewsWithIds.put(R.id.renovation_list_details_bottom_item_tv_consulting_service_pay, 13);
    }

    /**
     * 14 is one root slot plus the 13 mapped ids. A larger count with no new id would leave a slot
     * null and make its cast yield null.
     */
    public RenovationListDetailsBottomItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the parent's parameter order, not slot order. For example, the first view
     * argument is bindings[11] and the title TextView is bindings[1]. A wrong index either throws
     * ClassCastException or silently puts a different view of the same type in the field.
     */
    public RenovationListDetailsBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (View) bindings[4], (TextView) bindings[2],
                (ProgressBar) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7],
                (TextView) bindings[8], (ProgressBar) bindings[9], (TextView) bindings[10],
                (StarRatingBar) bindings[3], (TextView) bindings[1], (TextView) bindings[12],
                (TextView) bindings[13]
        );
        // Slot 0 always holds the root, and it is cast to LinearLayout, so the layout's root
        // element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags to all ones, and overwrites
        // it with 0x1, so a pending rebind is reported from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the lock is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a concurrent executeBindings cannot be
        // half seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed, and false means no rebind is
        // triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag: with no binding expressions, no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root view from slot 0, kept separately because no parent field holds it.
     */
    @NonNull
    public final LinearLayout mboundView0;
}
