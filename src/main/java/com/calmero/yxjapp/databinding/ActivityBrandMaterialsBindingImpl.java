/*
 * Connects the views of one layout to the fields of its abstract binding and passes rebind work on
 * to the binding of an included layout. The static tables give each view a slot in the array that
 * mapBindings fills. The two constructors chain so that this array is built once and then cast,
 * slot by slot, into the superclass constructor. mDirtyFlags is the shared state: invalidateAll
 * sets it, onChangeLayoutBinding ORs in bit 0, and executeBindings clears it before running the
 * nested binding. No variables are bound, so setVariable stores nothing.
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

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityBrandMaterialsBindingImpl extends ActivityBrandMaterialsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 16 slots, the same count passed to mapBindings; slot 0 is the root and slot 1
        // the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits under slot 1, so its binding is stored at bindings[2] and becomes
        // noDataLayout.
        sIncludes.setIncludes(1, new String[] {"include_location_no_data_layout"},
                new int[] {2}, new int[] { R.layout.include_location_no_data_layout});
        // Slots 3 to 15 are looked up by view id; for example, brand_materials_gridview lands in
        // slot 10 and is cast to RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_materials_top_layout, 3);
        sViewsWithIds.put(R.id.brand_materials_back_layout, 4);
        sViewsWithIds.put(R.id.brand_materials_top_lin_back, 5);
        sViewsWithIds.put(R.id.brand_materials_top_tv_title, 6);
        sViewsWithIds.put(R.id.brand_materials_lin_search, 7);
        sViewsWithIds.put(R.id.brand_materials_tv_search, 8);
        sViewsWithIds.put(R.id.brand_materials_gridview_layout, 9);
        sViewsWithIds.put(R.id.brand_materials_gridview, 10);
        sViewsWithIds.put(R.id.brand_materials_refresh_layout, 11);
        sViewsWithIds.put(R.id.brand_materials_recycler_view, 12);
        sViewsWithIds.put(R.id.brand_materials_rel_shopping_cart, 13);
        sViewsWithIds.put(R.id.brand_materials_img_shopping_cart, 14);
        sViewsWithIds.put(R.id.brand_materials_tv_shopping_cart, 15);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout2;
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityBrandMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 16-element array, and every index used
        // below must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityBrandMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.calmero.yxjapp.weight.MinWidthCircleTextView) bindings[15]
            );
        // Marks noDataLayout as contained in this binding, so its changes can be reported back
        // through onFieldChange.
        setContainedBinding(this.noDataLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, leaving the view's tag free for other uses.
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a new binding is always pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use; if they are clear, the
            // included binding may still have work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits rather than ORing them, leaving only the invalidate-all bit
                // 0x2 set until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value returns true and nothing is
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists; any other id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBinding((com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBinding(com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBinding LayoutBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to one named field is ignored
        // and returns false.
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
            // Clearing the flags before running the nested binding means a change raised during
            // that run sets fresh flags for the next pass.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
