/*
 * Binds the video player screen's layout to typed view fields. The static id table tells
 * mapBindings which array slot each id'd view goes into, and the constructor casts those slots
 * into the superclass fields. The dirty-flag methods follow the ViewDataBinding rebind protocol,
 * but executeBindings writes nothing to views and only clears the pending flag. A caller using the
 * three-argument constructor must supply an array laid out the same way as mapBindings produces.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityImVideoPlayerBindingImpl extends ActivityImVideoPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1; video_player gets slot 6, which the constructor casts to TourVideoPlayer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player_surface_view, 1);
        sViewsWithIds.put(R.id.video_player_bg, 2);
        sViewsWithIds.put(R.id.video_player_loading_linear, 3);
        sViewsWithIds.put(R.id.video_player_center_start, 4);
        sViewsWithIds.put(R.id.video_player_seekbar, 5);
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.video_player_lin_back, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityImVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot 0 for the root plus slots 1 to 7 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityImVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Each slot is cast to its view type, for example
        // bindings[4] to CTTourIconFont, and a slot holding another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.valviza.video_lib.video.TourVideoPlayer) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.valviza.video_lib.video.util.CTTourIconFont) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.view.SurfaceView) bindings[1]
            );
        // The root is kept in its own field. Its tag is cleared, the binding is attached to root,
        // and only then is the first rebind requested.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
