/*
 * Connects the graphic-details layout to its typed view fields, with no variables, expressions or
 * includes. mapBindings uses the id table to place 33 views in slots 1 to 33, with the root in
 * slot 0, and the constructor casts each slot in the parent's parameter order. As nothing is
 * observed, the dirty-flag methods only record that a pass is due, and executeBindings only clears
 * that record.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityGraphicDetailsBindingImpl extends ActivityGraphicDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each view id gets a slot from 1 to 33; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graphic_details_top_layout, 1);
        sViewsWithIds.put(R.id.graphic_details_lin_back, 2);
        sViewsWithIds.put(R.id.graphic_details_img_head, 3);
        sViewsWithIds.put(R.id.graphic_details_tv_name, 4);
        sViewsWithIds.put(R.id.graphic_details_lin_right, 5);
        sViewsWithIds.put(R.id.graphic_details_lin_edit, 6);
        sViewsWithIds.put(R.id.graphic_details_lin_follow, 7);
        sViewsWithIds.put(R.id.graphic_details_img_follow, 8);
        sViewsWithIds.put(R.id.graphic_details_tv_follow, 9);
        sViewsWithIds.put(R.id.graphic_details_top_line, 10);
        sViewsWithIds.put(R.id.graphic_details_banner, 11);
        sViewsWithIds.put(R.id.graphic_details_tv_title, 12);
        sViewsWithIds.put(R.id.graphic_details_tv_content, 13);
        sViewsWithIds.put(R.id.graphic_details_rv_lists, 14);
        sViewsWithIds.put(R.id.graphic_details_lin_all_comment, 15);
        sViewsWithIds.put(R.id.graphic_details_tv_all_comment, 16);
        sViewsWithIds.put(R.id.graphic_details_bottom_line, 17);
        sViewsWithIds.put(R.id.graphic_details_bottom_layout, 18);
        sViewsWithIds.put(R.id.graphic_details_lin_to_comment, 19);
        sViewsWithIds.put(R.id.video_player_to_comment_img_my_head, 20);
        sViewsWithIds.put(R.id.graphic_details_bottom_lin_right, 21);
        sViewsWithIds.put(R.id.graphic_details_lin_comment, 22);
        sViewsWithIds.put(R.id.graphic_details_img_comment, 23);
        sViewsWithIds.put(R.id.graphic_details_tv_comment, 24);
        sViewsWithIds.put(R.id.graphic_details_lin_collection, 25);
        sViewsWithIds.put(R.id.graphic_details_img_collection, 26);
        sViewsWithIds.put(R.id.graphic_details_tv_collection, 27);
        sViewsWithIds.put(R.id.graphic_details_lin_fabulous, 28);
        sViewsWithIds.put(R.id.graphic_details_img_fabulous, 29);
        sViewsWithIds.put(R.id.graphic_details_tv_fabulous, 30);
        sViewsWithIds.put(R.id.graphic_details_lin_shear, 31);
        sViewsWithIds.put(R.id.graphic_details_img_shear, 32);
        sViewsWithIds.put(R.id.graphic_details_tv_shear, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityGraphicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root plus the 33 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityGraphicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields; the casts that follow must keep the
        // parent constructor's parameter order, from bindings[11] for banner to bindings[20] for
        // myHeadImage.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.calmero.component.view.CollapsibleTextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only sets flag 0 and requests a rebind, since no fields or includes exist to reach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the one for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work depends on mDirtyFlags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
