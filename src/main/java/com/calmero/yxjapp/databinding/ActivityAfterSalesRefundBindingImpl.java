/*
 * Connects the refund request layout to its binding. Nothing is observed and nothing is included,
 * so the dirty state is a single bit, 1, set by invalidateAll and cleared by executeBindings.
 * onFieldChange never reports a change. Beyond the view lookup done once in the constructor,
 * rebinding has no effect on the views.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;

public class ActivityAfterSalesRefundBindingImpl extends ActivityAfterSalesRefundBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    // Pending-change bits; nonzero means a rebind is due
    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAfterSalesRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten viewIds entries at 1 to 10; there is no include
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public ActivityAfterSalesRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields. Slots come from viewIds: describeEdit is 9,
        // describeTitleText 8, backImage 2 and backLayout 1. Then picRecyclerView is 7,
        // picTitleText 6, recyclerView 5, commitText 10, rightText 4 and titleText 3.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[9], (TextView) bindings[8],
                (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[6],
                (RecyclerView) bindings[5], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, since there are no child bindings to ask.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no observed fields, bit 1 is the only bit used and marks a full rebind.
            this.dirtyFlags = 1L;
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
        // No fields were registered (count 0), so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no children to run and no values to set.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Null because the layout has no includes, so mapBindings uses viewIds alone.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.after_sales_refund_lin_back, 1);
        viewIds.put(R.id.after_sales_refund_img_back, 2);
        viewIds.put(R.id.after_sales_refund_tv_title, 3);
        viewIds.put(R.id.after_sales_refund_tv_right, 4);
        viewIds.put(R.id.after_sales_refund_recycler_view, 5);
        viewIds.put(R.id.after_sales_refund_pic_tv_title, 6);
        viewIds.put(R.id.after_sales_refund_pic_recycler_view, 7);
        viewIds.put(R.id.after_sales_refund_describe_tv_title, 8);
        viewIds.put(R.id.after_sales_refund_describe_et, 9);
        viewIds.put(R.id.after_sales_refund_tv_commit, 10);
    }
}
