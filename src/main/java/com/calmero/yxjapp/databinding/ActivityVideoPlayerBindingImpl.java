/*
 * Resolves the video player layout into a 31-slot array and tracks only whether a first bind is
 * pending. Slot 0 is the root RelativeLayout and slots 1 to 30 are the id-bearing views, numbered
 * by the static table. The second constructor casts each slot to its field type and passes them to
 * the parent. There are no includes, variables or observed fields, so dirtyFlags holds a single
 * full-rebind bit that invalidateAll sets and executeBindings clears.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor indexes these slot numbers, so the two must stay in step; the array size
        // of 31 passed to mapBindings is the highest slot, 30, plus one for the root.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_surface_view, 1);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_bg, 2);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_loading_linear, 3);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_center_start, 4);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_seekbar, 5);
        // Example: video_player maps to slot 6, and bindings[6] is the first argument below, cast
        // to TourVideoPlayer to become the videoPlayer field.
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player, 6);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_head, 7);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_head, 8);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_name, 9);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_follow, 10);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_follow, 11);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_follow, 12);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_title, 13);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_bottom_layout, 14);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_to_comment, 15);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_to_comment_img_my_head, 16);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_collection, 17);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_collection, 18);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_collection, 19);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_fabulous, 20);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_fabulous, 21);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_fabulous, 22);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_comment, 23);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_comment, 24);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_comment, 25);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_share, 26);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_img_share, 27);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_tv_share, 28);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_back, 29);
        sViewsWithIds.put(com.calmero.yxjapp.R.id.video_player_lin_setting, 30);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills the array using the table above; the
        // result goes straight to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around; a cast
        // to the wrong view type throws ClassCastException here when the binding is created.
        super(bindingComponent, root, 0
            , (com.valviza.video_lib.video.TourVideoPlayer) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valviza.video_lib.video.util.CTTourIconFont) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // With zero observed fields no change report applies, so every one is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written during a bind.
            dirtyFlags = 0;
        }
    }

}
