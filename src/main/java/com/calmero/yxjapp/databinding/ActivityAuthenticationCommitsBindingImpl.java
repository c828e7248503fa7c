/*
 * Attaches seven views, each matched by id under a LinearLayout root, to the base binding; there
 * are no variables, expressions or included layouts. The constructor maps them once into an
 * eight-slot array, assigns them to the base fields and marks the binding dirty. After that, the
 * only state is dirtyFlags, read and written under the instance lock.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityAuthenticationCommitsBindingImpl extends ActivityAuthenticationCommitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Gives the seven ids slots 1 to 7, with slot 0 kept for the root. Example:
     * authentication_commits_tv_back is slot 7, which reaches the base class as tvBack.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.authentication_commits_lin_back, 1);
        VIEW_IDS.put(R.id.authentication_commits_tv_title_status, 2);
        VIEW_IDS.put(R.id.authentication_commits_im_status, 3);
        VIEW_IDS.put(R.id.authentication_commits_tv_status, 4);
        VIEW_IDS.put(R.id.authentication_commits_tv_tips, 5);
        VIEW_IDS.put(R.id.authentication_commits_tv_recertify, 6);
        VIEW_IDS.put(R.id.authentication_commits_tv_back, 7);
    }
    /**
     * This is -1 at creation, 0x1 after the constructor's invalidateAll, and 0 once
     * executeBindings has run.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAuthenticationCommitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    public ActivityAuthenticationCommitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base order imageStatus, linearBack, tvBack,
        // tvRecertify, tvStatus, tvTips, tvTitleStatus, so the slots read 3, 1, 7, 6, 4, 5, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns true for any variable without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no view holds a bound value.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
