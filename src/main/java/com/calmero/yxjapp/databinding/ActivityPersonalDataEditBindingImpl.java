/*
 * Binds the personal-data edit layout to typed fields; the layout has no variables and no
 * includes. mapBindings fills a seven-slot array from the id table, with the root in slot 0. The
 * second constructor casts six slots into the superclass fields and then invalidates.
 * executeBindings clears the dirty flags that invalidateAll set, which ends the pending state
 * hasPendingBindings reports.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityPersonalDataEditBindingImpl extends ActivityPersonalDataEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6 and slot 0 is the root, so the array size passed to
        // mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_data_edit_lin_back, 1);
        sViewsWithIds.put(R.id.personal_data_edit_tv_title, 2);
        sViewsWithIds.put(R.id.personal_data_edit_tv_save, 3);
        sViewsWithIds.put(R.id.personal_data_edit_tv_tips, 4);
        sViewsWithIds.put(R.id.personal_data_edit_et, 5);
        sViewsWithIds.put(R.id.personal_data_edit_tv_limit, 6);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPersonalDataEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalDataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order.
        // personal_data_edit_et in slot 5 becomes editText, while slot 2,
        // personal_data_edit_tv_title, is passed last as titleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set, so the rebind it schedules finds a
        // complete binding.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Runs pending bindings; this layout has nothing to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flags reach 0, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
