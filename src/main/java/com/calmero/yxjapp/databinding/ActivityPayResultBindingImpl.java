/*
 * Locates the payment-result views by id and hands them to the parent's fields. With no includes
 * and no observed fields, the dirty flag is the only state: invalidateAll sets it and queues a
 * pass, and hasPendingBindings reads it. executeBindings just clears it, as there is nothing else
 * to evaluate.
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

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for that argument.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_result_lin_back, 1);
        sViewsWithIds.put(R.id.pay_result_img_pay_status, 2);
        sViewsWithIds.put(R.id.pay_result_tv_pay_status, 3);
        sViewsWithIds.put(R.id.pay_result_tv_pay_money, 4);
        sViewsWithIds.put(R.id.pay_result_tv_deduction_money, 5);
        sViewsWithIds.put(R.id.pay_result_tv_order_id, 6);
        sViewsWithIds.put(R.id.pay_result_tv_order_time, 7);
        sViewsWithIds.put(R.id.pay_result_tv_pay_type, 8);
        sViewsWithIds.put(R.id.pay_result_tv_to_order, 9);
        sViewsWithIds.put(R.id.pay_result_tv_to_pay, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root LinearLayout and 1 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange below has no case to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the one view not in the id map; its tag is cleared so it carries none
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full refresh is pending; it replaces the all-ones
                // start value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass consists only of clearing the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
