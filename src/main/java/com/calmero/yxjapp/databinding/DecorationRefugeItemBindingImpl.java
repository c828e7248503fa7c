/*
 * Connects the decoration-refuge item layout to its four views. mapBindings fills a five-slot
 * array from the id table, and the long constructor passes the slots to the parent in its
 * parameter order. Only the lock-guarded dirty flag changes afterwards: invalidateAll sets it to 1
 * and executeBindings resets it to 0.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class DecorationRefugeItemBindingImpl extends DecorationRefugeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are the views, and slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.decoration_refuge_item_tv_title, 1);
        sViewsWithIds.put(R.id.decoration_refuge_item_tv_content, 2);
        sViewsWithIds.put(R.id.decoration_refuge_item_img_arrow, 3);
        sViewsWithIds.put(R.id.decoration_refuge_item_tv_tag, 4);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public DecorationRefugeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DecorationRefugeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arrowImage comes first but is filled from slot 3, and titleText comes last but is filled
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on it. invalidateAll
        // marks the binding dirty and requests a rebind.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        return false;
    }
}
