/*
 * Connects the decoration-knowledge screen's view tree to typed fields and keeps its included top
 * bar in step with it. Static tables tell mapBindings which bindings-array slot each view lands
 * in, and the three-argument constructor casts those slots into the parent's fields. There are no
 * bindable variables, so the dirty-flag methods only record invalidation and pass rebinds and
 * pending checks down to the included top-layout binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.BR;
import com.calmero.yxjapp.R;

public class ActivityDecorationKnowledgeBindingImpl extends ActivityDecorationKnowledgeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4: setIncludes(0, ...) says the root in slot 0 holds
        // include_top_layout, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_top_layout"},
            new int[] {1}, new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        // Maps view ids to slots 2, 3 and 4, which the constructor casts to two RecyclerViews and
        // a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decoration_knowledge_rec_left, 2);
        sViewsWithIds.put(R.id.decoration_knowledge_rec_right, 3);
        sViewsWithIds.put(R.id.decoration_knowledge_right_title, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDecorationKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDecorationKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed child, the top-layout binding, which
        // onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Runs last because it calls topLayout.invalidateAll, which needs that field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag for the whole binding; plain assignment also drops any
                // pending flag 0.
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included top layout also counts as pending here.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTopLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true; a change to a single
        // field id returns false.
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
            // Flags are cleared before the child binding is run at once through executeBindingsOn.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
