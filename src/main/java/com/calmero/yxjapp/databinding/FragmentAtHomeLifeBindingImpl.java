/*
 * Builds the view binding for the at-home-life fragment layout. The two-argument constructor has
 * mapBindings walk the inflated tree into a 19-slot array, hands the typed slots to the
 * superclass, and keeps the root RelativeLayout plus the LinearLayout that hosts the included
 * no-data layout. No variables are bound, so the only tracked state is mDirtyFlags and the nested
 * noDataLayout binding. invalidateAll, hasPendingBindings and executeBindings each work on
 * mDirtyFlags under this object's lock and then pass the same call down to noDataLayout, so the
 * include is refreshed in step with this binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAtHomeLifeBindingImpl extends FragmentAtHomeLifeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size equals the 19-element array mapBindings fills: slot 0 is the root, slot 1 the
        // include's parent, slot 2 the included binding, and slots 3 to 18 the views located by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Tells mapBindings that the view in slot 1 contains one include, inflated from
        // include_fragment_location_no_data_layout, whose binding goes into slot 2; changing a
        // slot number here means changing the matching cast in the three-argument constructor.
        sIncludes.setIncludes(1, new String[]{"include_fragment_location_no_data_layout"}, new int[]{2}, new int[]{com.calmero.yxjapp.R.layout.include_fragment_location_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends the view with this resource id to the given slot; for example
        // at_home_life_gridview lands in slot 9, which the constructor casts to RecyclerView and
        // passes as the first view argument.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_rel_top_view, 3);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_lin_search, 4);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_rel_message, 5);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_im_message, 6);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_tv_message, 7);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_lin_gridview, 8);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_gridview, 9);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.my_rel_follow_commodity, 10);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.my_tv_follow_commodity, 11);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_lin_change, 12);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_img_change, 13);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_refresh_layout, 14);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_recycler_view, 15);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_rel_shopping_cart, 16);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_img_shopping_cart, 17);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.at_home_life_tv_shopping_cart, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentAtHomeLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 must match the IncludedLayouts size and cover the highest slot index used,
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentAtHomeLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observed slot (local id 0) that onFieldChange
        // routes to noDataLayout; the casts are positional, so two same-typed views swapped here
        // would still compile but wire the wrong view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.calmero.yxjapp.weight.MinWidthCircleTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their binding tags;
        // clearing the tag afterwards removes that marker from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers noDataLayout as a child of this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Called last so every slot and the child binding are assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag from the mapping below; plain assignment rather
                // than OR drops a pending 0x1, which a full rebind covers anyway.
                this.mDirtyFlags = 0x2L;
        }
        // Cascading here means the included layout is redone in the same pass as this one.
        noDataLayout.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because onNoDataLayoutChanged and executeBindings write the
            // flags inside synchronized blocks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits set here, work is still pending if the include has unbound changes of
        // its own.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId and value yield true and leave mDirtyFlags unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, matching the count of 1 passed to the superclass; any
            // other id falls through to false.
            case 0 :
                return onNoDataLayoutChanged((com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNoDataLayoutChanged(com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBinding NoDataLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole child object; it sets bit 0x1 and
            // returns true so a rebind is requested, while any other field id is ignored.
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
            // Flags are cleared before the child runs, so a change flagged while it executes stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Apart from clearing flags, the only work is running the included binding's pending
        // bindings.
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
