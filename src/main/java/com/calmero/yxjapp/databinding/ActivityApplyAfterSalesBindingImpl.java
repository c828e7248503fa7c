/*
 * Builds the apply-after-sales binding from a 15-slot array. Slot 0 is the root LinearLayout, slot
 * 1 the included top bar, slot 2 the RecyclerView, and slots 3 to 14 the Tk, Th and Hh rows with
 * four views each. The top bar is the single observed local field, so its reported changes set bit
 * 0 of dirtyFlags through onFieldChange. Invalidation, execution and the pending check each handle
 * this binding's own flags and then pass through to the included binding.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityApplyAfterSalesBindingImpl extends ActivityApplyAfterSalesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // 15 must equal the slot count given to mapBindings. The include is registered under the
        // root at index 0 and fills slot 1 from R.layout.include_top_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        viewIdMap = new SparseIntArray();
        // Rows are laid out in blocks of four (container, icon, tips, arrow): Tk uses slots 3 to
        // 6, Th uses 7 to 10, and Hh uses 11 to 14.
        viewIdMap.put(R.id.apply_after_sales_recycler_view, 2);
        viewIdMap.put(R.id.apply_after_sales_rel_tk, 3);
        viewIdMap.put(R.id.apply_after_sales_im_tk, 4);
        viewIdMap.put(R.id.apply_after_sales_im_tk_tips, 5);
        viewIdMap.put(R.id.apply_after_sales_im_tk_arrow, 6);
        viewIdMap.put(R.id.apply_after_sales_rel_th, 7);
        viewIdMap.put(R.id.apply_after_sales_im_th, 8);
        viewIdMap.put(R.id.apply_after_sales_im_th_tips, 9);
        viewIdMap.put(R.id.apply_after_sales_im_th_arrow, 10);
        viewIdMap.put(R.id.apply_after_sales_rel_hh, 11);
        viewIdMap.put(R.id.apply_after_sales_im_hh, 12);
        viewIdMap.put(R.id.apply_after_sales_im_hh_tips, 13);
        viewIdMap.put(R.id.apply_after_sales_im_hh_arrow, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityApplyAfterSalesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public ActivityApplyAfterSalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, then reads the slots in base-constructor order. The Hh
        // row (slots 12, 14, 13) therefore comes first even though it is mapped last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Must follow super, since includeTopLayout is only assigned by the base constructor; it
        // links the top bar to this binding as its container.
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
        // Runs the top bar's pending bindings right after clearing flags, so both are current when
        // this returns.
        ViewDataBinding.executeBindingsOn(includeTopLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; otherwise the check above already
        // returned true.
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set here. Bit 0 is left for onChangeTopLayout to set when the top bar
            // reports a change.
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
        // Only local field 0, the top bar, is observed; any other id returns false without
        // touching dirtyFlags.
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
                return true;
            }
        }
        return false;
    }

    // Bit 0: included top layout, bit 1: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
