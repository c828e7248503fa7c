/*
 * Creates the schedule screen binding from a 12-slot array built by mapBindings. Slot 0 is the
 * root LinearLayout, slot 1 the included top bar, and slots 2 to 11 the views listed in viewIdMap.
 * The top bar binding is the one observed local field, so dirty state combines this binding's
 * flags with the child's. invalidateAll, executeBindings and hasPendingBindings each also act on
 * the included binding, keeping the two in step.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAfterSalesScheduleBindingImpl extends ActivityAfterSalesScheduleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Size 12 matches the slot count passed to mapBindings. The include sits inside slot 0
        // (the root), is named include_top_layout, lands in slot 1 and is inflated from
        // R.layout.include_top_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.after_sales_schedule_im_schedule1, 2);
        viewIdMap.put(R.id.after_sales_schedule_im_schedule2, 3);
        viewIdMap.put(R.id.after_sales_schedule_line_schedule, 4);
        viewIdMap.put(R.id.after_sales_schedule_im_schedule3, 5);
        viewIdMap.put(R.id.after_sales_schedule_tv_time1, 6);
        viewIdMap.put(R.id.after_sales_schedule_tv_time2, 7);
        viewIdMap.put(R.id.after_sales_schedule_tv_time3, 8);
        viewIdMap.put(R.id.after_sales_schedule_tv_status, 9);
        viewIdMap.put(R.id.after_sales_schedule_tv_time, 10);
        viewIdMap.put(R.id.after_sales_schedule_recycler_view, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAfterSalesScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public ActivityAfterSalesScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the top bar, which is why
        // onFieldChange switches on localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of the included top bar. It must follow super, because
        // includeTopLayout is only assigned there.
        setContainedBinding(includeTopLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Flags are cleared first, then the child binding is executed so the top bar is updated in
        // the same pass.
        ViewDataBinding.executeBindingsOn(includeTopLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are 0.
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1. A later top bar change ORs in bit 0, for example 0x2 | 0x1 = 0x3.
            dirtyFlags = 0x2L;
        }
        includeTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Any localFieldId other than 0 falls through to false without touching dirtyFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        // Field id 0 means the whole included binding changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true tells the caller the change was handled and this binding is now
                // dirty.
                return true;
            }
        }
        return false;
    }

    // Bit 0: included top layout, bit 1: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
