/*
 * Binds a RelativeLayout root, a LinearLayout content container, twelve views matched by id and an
 * included layout whose binding becomes a child of this one. The first constructor resolves
 * sixteen slots with mapBindings, using INCLUDES for the include and VIEW_IDS for the rest. The
 * second fixes them in fields, clears the lookup tags and marks everything dirty. Change tracking
 * runs through dirtyFlags under the instance lock: a change reported by the child sets bit 0x1,
 * invalidateAll sets 0x2 and also invalidates the child, and executeBindings clears the flags and
 * then runs the child's pass.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityBasicMaterialsBindingImpl extends ActivityBasicMaterialsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The include lives inside slot 1, the content container, and its binding lands in slot 2.
        // This size and the bindings array size are both 16, covering slots 0 to 15.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(1, new String[]{"include_location_no_data_layout"}, new int[]{2}, new int[]{R.layout.include_location_no_data_layout});
        // Starts at 3 because slots 0, 1 and 2 are taken by the root, the content container and
        // the include. Example: brand_materials_edit_text maps to slot 7, which is cast to
        // ClearEditText.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.brand_materials_top_layout, 3);
        VIEW_IDS.put(R.id.brand_materials_back_layout, 4);
        VIEW_IDS.put(R.id.brand_materials_top_lin_back, 5);
        VIEW_IDS.put(R.id.brand_materials_top_tv_title, 6);
        VIEW_IDS.put(R.id.brand_materials_edit_text, 7);
        VIEW_IDS.put(R.id.brand_materials_lin_search, 8);
        VIEW_IDS.put(R.id.brand_materials_tv_search, 9);
        VIEW_IDS.put(R.id.brand_materials_refresh_layout, 10);
        VIEW_IDS.put(R.id.brand_materials_scroll_view, 11);
        VIEW_IDS.put(R.id.brand_materials_recycler_view, 12);
        VIEW_IDS.put(R.id.brand_materials_rel_shopping_cart, 13);
        VIEW_IDS.put(R.id.brand_materials_img_shopping_cart, 14);
        VIEW_IDS.put(R.id.brand_materials_tv_shopping_cart, 15);
    }
    /**
     * Bit 0x1 marks a change in the included binding and 0x2 a full invalidation. All bits are set
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * It has no VIEW_IDS entry, yet it holds slot 1 because it contains the include.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public ActivityBasicMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    public ActivityBasicMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange maps to noDataLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calmero.yxjapp.weight.search.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.calmero.yxjapp.weight.MinWidthCircleTextView) bindings[15]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.noDataLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Its lookup tag is cleared the same way as the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding makes this binding
        // pending too.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one call rebinds both.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoDataLayoutChanged((IncludeLocationNoDataLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed, and only that sets bit 0x1 and returns true.
     * Example: flags 0x2 become 0x3. Any other id returns false.
     */
    public final boolean onNoDataLayoutChanged(IncludeLocationNoDataLayoutBinding NoDataLayout, int fieldId) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child's pass runs after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
