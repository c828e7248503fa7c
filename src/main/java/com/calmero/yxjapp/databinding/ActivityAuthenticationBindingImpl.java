/*
 * Connects nineteen views, each matched by id under a FrameLayout root, to the base binding class;
 * there are no variables, expressions or included layouts. Construction finds the views once
 * through mapBindings and VIEW_IDS, fixes them in the base fields, tags the root with this binding
 * and marks it dirty. After that, dirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    /**
     * There are no included layouts, so this is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Gives each of the nineteen view ids a slot from 1 to 19. For instance,
     * authentication_lin_back takes slot 19, which becomes the LinearLayout passed to the base
     * class as its seventh view argument.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.authentication_im_gjjl, 1);
        VIEW_IDS.put(R.id.authentication_tv_gjjl_auth_status, 2);
        VIEW_IDS.put(R.id.authentication_tv_gjjl_auth, 3);
        VIEW_IDS.put(R.id.authentication_im_grsjs, 4);
        VIEW_IDS.put(R.id.authentication_tv_grsjs_auth_status, 5);
        VIEW_IDS.put(R.id.authentication_tv_grsjs_auth, 6);
        VIEW_IDS.put(R.id.authentication_im_zxgj, 7);
        VIEW_IDS.put(R.id.authentication_tv_zxgj_auth_status, 8);
        VIEW_IDS.put(R.id.authentication_tv_zxgj_auth, 9);
        VIEW_IDS.put(R.id.authentication_im_ppzcs, 10);
        VIEW_IDS.put(R.id.authentication_tv_ppzcs_auth_status, 11);
        VIEW_IDS.put(R.id.authentication_tv_ppzcs_auth, 12);
        VIEW_IDS.put(R.id.authentication_im_azwx, 13);
        VIEW_IDS.put(R.id.authentication_tv_azwx_auth_status, 14);
        VIEW_IDS.put(R.id.authentication_tv_azwx_auth, 15);
        VIEW_IDS.put(R.id.authentication_im_jzbj, 16);
        VIEW_IDS.put(R.id.authentication_tv_jzbj_auth_status, 17);
        VIEW_IDS.put(R.id.authentication_tv_jzbj_auth, 18);
        VIEW_IDS.put(R.id.authentication_lin_back, 19);
    }
    /**
     * All bits are set at creation; the constructor's call to invalidateAll replaces them with
     * 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at 0, and the highest mapped slot, 19, is still in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }
    public ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast must match the view type actually found at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the lookup tag from the root before setRootTag puts this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true, but records nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, as no view takes a bound value.
            dirtyFlags = 0;
        }
    }
}
