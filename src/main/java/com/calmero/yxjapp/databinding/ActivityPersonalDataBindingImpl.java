/*
 * Connects the inflated personal-data layout to typed view fields; the layout has no bound
 * variables. The static table gives each view id a slot in the array that mapBindings fills by
 * walking the view tree from the root. The second constructor casts each slot into a superclass
 * field and then calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * executeBindings later clears that bit, and from then on hasPendingBindings reports false.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    /**
     * There are no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot; slot 0 is kept for the root LinearLayout, so the ids use
     * slots 1 to 24.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_data_lin_back, 1);
        sViewsWithIds.put(R.id.personal_data_rel_head, 2);
        sViewsWithIds.put(R.id.personal_data_im_head, 3);
        sViewsWithIds.put(R.id.personal_data_im_head_arrow, 4);
        sViewsWithIds.put(R.id.personal_data_rel_nick_name, 5);
        sViewsWithIds.put(R.id.personal_data_tv_nick_name_tips, 6);
        sViewsWithIds.put(R.id.personal_data_tv_nick_name, 7);
        sViewsWithIds.put(R.id.personal_data_im_nick_name_arrow, 8);
        sViewsWithIds.put(R.id.personal_data_tv_id_tips, 9);
        sViewsWithIds.put(R.id.personal_data_tv_id, 10);
        sViewsWithIds.put(R.id.personal_data_rel_sex, 11);
        sViewsWithIds.put(R.id.personal_data_tv_sex, 12);
        sViewsWithIds.put(R.id.personal_data_im_sex_arrow, 13);
        sViewsWithIds.put(R.id.personal_data_rel_birthday, 14);
        sViewsWithIds.put(R.id.personal_data_tv_birthday, 15);
        sViewsWithIds.put(R.id.personal_data_im_birthday_arrow, 16);
        sViewsWithIds.put(R.id.personal_data_rel_city, 17);
        sViewsWithIds.put(R.id.personal_data_tv_city_tips, 18);
        sViewsWithIds.put(R.id.personal_data_tv_city, 19);
        sViewsWithIds.put(R.id.personal_data_im_city_arrow, 20);
        sViewsWithIds.put(R.id.personal_data_rel_signature, 21);
        sViewsWithIds.put(R.id.personal_data_tv_signature_title, 22);
        sViewsWithIds.put(R.id.personal_data_tv_signature, 23);
        sViewsWithIds.put(R.id.personal_data_im_signature_arrow, 24);
    }
    /**
     * The value -1L sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the 24 mapped ids plus the root at slot 0; every slot in the table
        // must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot its id was mapped to: personal_data_tv_nick_name maps to 7, so
        // bindings[7] is cast to TextView. A view whose type in the layout differs from its cast
        // throws ClassCastException here. The 0 means no local fields are observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; there are no variables or observed fields
                // that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take when
        // they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set but stores nothing, so callers get true whatever id they
     * pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, and every change notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Runs pending bindings; this layout has nothing to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
