/*
 * Wires the ordinary-user details layout. mapBindings collects 19 views and one nested binding
 * into an array, the constructor casts each slot into the parent's fields, and the empty-state
 * include is registered as the only child binding. The root view itself is the pull-to-refresh
 * container. Besides views, the class keeps one dirty-flag word: invalidateAll and
 * onChangeNoDataLayout set it, and executeBindings clears it and then forwards the pass to the
 * child. Every access to that word synchronizes on the binding.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOrdinaryUserDetailsPageBindingImpl extends ActivityOrdinaryUserDetailsPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout inside the root, hosts the empty-state include, whose binding
        // is stored in slot 2; slot 0 is the root, and slots 3 to 18 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"include_no_data_layout"}, new int[]{2}, new int[]{R.layout.include_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordinary_user_details_page_header_layout, 3);
        sViewsWithIds.put(R.id.ordinary_user_details_page_header_layout_bg, 4);
        sViewsWithIds.put(R.id.ordinary_user_details_page_header_img_bg, 5);
        sViewsWithIds.put(R.id.ordinary_user_details_page_tv_name, 6);
        sViewsWithIds.put(R.id.ordinary_user_details_page_lin_follow, 7);
        sViewsWithIds.put(R.id.ordinary_user_details_page_img_follow, 8);
        sViewsWithIds.put(R.id.ordinary_user_details_page_tv_follow, 9);
        sViewsWithIds.put(R.id.ordinary_user_details_page_tv_praised, 10);
        sViewsWithIds.put(R.id.ordinary_user_details_page_tv_collection, 11);
        sViewsWithIds.put(R.id.ordinary_user_details_page_rel_head, 12);
        sViewsWithIds.put(R.id.ordinary_user_details_page_img_head, 13);
        sViewsWithIds.put(R.id.ordinary_user_details_page_recycler_view, 14);
        sViewsWithIds.put(R.id.ordinary_user_details_page_frame_search_layout, 15);
        sViewsWithIds.put(R.id.ordinary_user_details_page_rel_search, 16);
        sViewsWithIds.put(R.id.ordinary_user_details_page_img_back, 17);
        sViewsWithIds.put(R.id.ordinary_user_details_page_img_share, 18);
    }

    public ActivityOrdinaryUserDetailsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must agree with the IncludedLayouts size, since slot 18 is the highest index the
        // other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityOrdinaryUserDetailsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested empty-state binding, is dispatched as id 0 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order: slot 15 goes
        // first as the search FrameLayout, and slot 0 becomes refreshLayout.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (IncludeNoDataLayoutBinding) bindings[2]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        // Slots 0 and 1 are the two views absent from the id map; their tags are cleared here and
        // two lines below.
        this.rootLayout.setTag(null);
        setContainedBinding(this.noDataLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // After construction mDirtyFlags holds 0x2 and a pass is queued, so the child binds once
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no owner in the mapping and serves as the full-invalidate
                // marker; it also erases any pending 0x1, which the child's own invalidateAll
                // below makes unnecessary.
                mDirtyFlags = 0x2L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the nested one still has work; an empty-state
            // change counts even when this binding's flags are zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists here; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((IncludeNoDataLayoutBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding noDataLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; for example, 0x2 becomes 0x3, and executeBindings later resets
                    // the whole word to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset first, under the lock, so a bit set while the child binds survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The only real work: the nested empty-state binding executes its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
