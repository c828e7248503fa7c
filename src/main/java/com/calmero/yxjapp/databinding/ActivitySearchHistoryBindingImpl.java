/*
 * Binds the search-history layout by having mapBindings fill a 9-slot array. Slot 0 holds the
 * NestedScrollView root and slots 1 to 8 hold the views named in the id table. These are passed to
 * the parent in its constructor order, which is not slot order. The layout has no includes and no
 * observed fields, so the dirty flags only carry a single "rebind all" bit, and executeBindings
 * just clears it.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.weight.search.ClearEditText;
import com.calmero.yxjapp.weight.search.ZFlowLayout;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index into the bindings array. For example, search_history_clear
        // lands in slot 5, which the constructor casts to the clearImage ImageView.
        sViewsWithIds.put(R.id.search_history_edit_text, 1);
        sViewsWithIds.put(R.id.search_history_tv_cancel, 2);
        sViewsWithIds.put(R.id.search_history_layout, 3);
        sViewsWithIds.put(R.id.search_history_text, 4);
        sViewsWithIds.put(R.id.search_history_clear, 5);
        sViewsWithIds.put(R.id.search_history_flow_layout, 6);
        sViewsWithIds.put(R.id.search_history_discovery_text, 7);
        sViewsWithIds.put(R.id.search_history_discovery_flow_layout, 8);
    }
    @NonNull
    public final NestedScrollView mboundView0;
        /**
         * All bits start set, marking the binding dirty until invalidateAll narrows the value to
         * 0x1.
         */
        public long mDirtyFlags = -1L;
    public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order. The edit text comes from
        // slot 1 but is the fourth argument, so changes on either side must stay in step.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ZFlowLayout) bindings[8]
            , (TextView) bindings[7]
            , (ClearEditText) bindings[1]
            , (ZFlowLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the first rebind covers a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit. With no includes there is nothing else to invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The switch has no cases because no fields are observed, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is all that binding involves.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
