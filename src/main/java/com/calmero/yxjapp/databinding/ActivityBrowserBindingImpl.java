/*
 * Connects a layout's root, the binding of an included layout and a WebView into the fields of the
 * abstract binding. mapBindings fills a three-slot array using the include table and the id table.
 * The constructor casts each slot into place and links the included binding to this one.
 * mDirtyFlags records pending work: invalidateAll sets it, a whole-object change in the include
 * ORs in bit 0, and executeBindings clears it and then runs the include's bindings.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included binding and 2 for the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs directly off the root (index 0), so its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
                new int[] {1}, new int[] { R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        // R.id.webview maps to slot 2, which the constructor casts to WebView.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, which is observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Without this link, changes in the top-bar binding would not reach onFieldChange here.
        setContainedBinding(this.topLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, then invalidates the include too, so a later
                // executeBindings runs both.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBinding((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBinding(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding LayoutBinding, int fieldId) {
        // Any field id other than BR._all returns false and does not mark this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested run, so a change raised during
            // that run is kept for the next pass.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
