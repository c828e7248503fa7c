/*
 * Creates the list detail item binding by mapping the inflated tree into a 9-slot array and
 * casting slots 1 to 8 into the parent's fields, with the root kept in mboundView0. No variables
 * or observed fields exist, so binding only manages mDirtyFlags under the instance lock.
 * invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings tests it for nonzero,
 * and executeBindings resets it to 0 without touching any view.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valviza.video_lib.video.util.CTTourIconFont;

public class RenovationListDetailsItemBindingImpl extends RenovationListDetailsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Shared by all instances and filled once by the static block. Every slot value must stay
     * below 9 and be unique.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.renovation_list_details_item_pic, 1);
        sViewsWithIds.put(R.id.renovation_list_details_item_video_player, 2);
        sViewsWithIds.put(R.id.renovation_list_details_item_tv_title, 3);
        sViewsWithIds.put(R.id.renovation_list_details_item_im_logo, 4);
        sViewsWithIds.put(R.id.renovation_list_details_item_tv_name, 5);
        sViewsWithIds.put(R.id.renovation_list_details_item_lin_collection, 6);
        sViewsWithIds.put(R.id.renovation_list_details_item_im_collection, 7);
        sViewsWithIds.put(R.id.renovation_list_details_item_tv_collection_num, 8);
    }

    /**
     * 9 slots hold the root at index 0 and the eight ids mapped at 1 to 8.
     */
    public RenovationListDetailsItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Indexes follow the parent's parameter order. For example, the collection ImageView comes
     * from bindings[7] while the picture comes from bindings[1]. An index pointing at the wrong
     * widget class throws ClassCastException here.
     */
    public RenovationListDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[4],
                (LinearLayout) bindings[6], (RoundedImageView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[3], (CTTourIconFont) bindings[2]
        );
        // The root at slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every final field is assigned. It replaces the all-ones initial flag
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Placed outside the synchronized block, so the lock is not held while a rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers, so a clear done by executeBindings on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Root view from slot 0, not exposed by the parent class.
     */
    @NonNull
    public final LinearLayout mboundView0;
}
