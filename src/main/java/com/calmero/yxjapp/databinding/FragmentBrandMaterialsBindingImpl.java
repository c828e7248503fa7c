/*
 * Builds the brand-materials fragment binding from a 21-slot array filled by mapBindings. Slot 0
 * is the root SmartRefreshLayout, slot 1 the LinearLayout holding the included no-data layout,
 * slot 2 that include's binding, and slots 3 to 20 the views found by id. There are no variables.
 * mDirtyFlags uses bit 0x1 for a change in the include and bit 0x2 for invalidate-all, and each
 * invalidate, pending check and execute step also passes to noDataLayout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrandMaterialsBindingImpl extends FragmentBrandMaterialsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots cover indexes 0 to 20, the highest one being the shopping-cart text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside slot 1 and its binding goes to slot 2, which the constructor
        // passes as the tenth argument, noDataLayout.
        sIncludes.setIncludes(1, new String[]{"include_fragment_location_no_data_layout"}, new int[]{2}, new int[]{com.calmero.yxjapp.R.layout.include_fragment_location_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example brand_materials_scroll_view maps to slot 8, which is cast to
        // NestedScrollView and passed as the sixteenth argument.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_rel_top_view, 3);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_search, 4);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_rel_message, 5);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_im_message, 6);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_tv_message, 7);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_scroll_view, 8);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_mgfc, 9);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_wgfc, 10);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_sdgfc, 11);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_yqgfc, 12);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_fscl, 13);
        // This id also appears in the at-home-life binding; mapBindings searches only this root's
        // tree, so reusing it across layouts does not mix their views.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.my_rel_follow_commodity, 14);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.my_tv_follow_commodity, 15);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_lin_change, 16);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_recycler_view, 17);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_rel_shopping_cart, 18);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_img_shopping_cart, 19);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.brand_materials_tv_shopping_cart, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentBrandMaterialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 here must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentBrandMaterialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the include; the root in slot 0 goes in as
        // refreshLayout, the twelfth argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.calmero.yxjapp.weight.MinWidthCircleTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Because the root is also refreshLayout, its binding tag is cleared through that field,
        // and no separate root field is kept.
        this.refreshLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is not in sViewsWithIds, so it is found by its tag; clearing the tag afterwards
        // removes that marker.
        this.mboundView1.setTag(null);
        // Makes noDataLayout a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Runs after every field is set so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, dropping a pending 0x1 that a full rebind
                // already covers.
                this.mDirtyFlags = 0x2L;
        }
        // Keeps the include in step with a full rebind of this layout.
        noDataLayout.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id returns true and marks nothing dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false.
            case 0 :
                return onNoDataLayoutChanged((com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNoDataLayoutChanged(com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole include changed; bit 0x1 is set and true asks for a
            // rebind, while other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change it flags during execution is not lost.
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the only view work this binding does.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
