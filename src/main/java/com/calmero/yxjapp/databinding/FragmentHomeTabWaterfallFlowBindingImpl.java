/*
 * Binds a FrameLayout root with a content LinearLayout, an included no-data layout and a
 * RecyclerView. The included binding is local field 0 and a contained binding, so invalidation,
 * pending checks and executeBindings pass on to it. Bit 0x2 marks a full rebind and bit 0x1 marks
 * a field 0 change reported by the included binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class FragmentHomeTabWaterfallFlowBindingImpl extends FragmentHomeTabWaterfallFlowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Four slots: the root at 0, the content layout at 1, the include's binding at 2 and the
        // RecyclerView at 3. setIncludes(1, ...) places the include inside slot 1 and stores its
        // binding in slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[] {"include_home_no_data_layout"},
            new int[] {2}, new int[] {R.layout.include_home_no_data_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fragment_home_tab_waterfall_flow_recycler, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Declared in this class rather than the parent, so it is only reachable through this type; it
     * is assigned from slot 1 after super returns.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    // bit 0x1: included layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentHomeTabWaterfallFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public FragmentHomeTabWaterfallFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is reserved for watching the included binding.
        super(bindingComponent, root, 1
            , (com.calmero.yxjapp.databinding.IncludeHomeNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.noDataLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind refreshes the no-data layout
        // too.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has unbound changes.
        if (noDataLayout.hasPendingBindings()) {
            return true;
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
            // Handles only local field 0; other ids return false and trigger nothing.
            switch (localFieldId) {
            case 0 :
                return onChangeHomeNoDataLayout((com.calmero.yxjapp.databinding.IncludeHomeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHomeNoDataLayout(IncludeHomeNoDataLayoutBinding HomeNoDataLayout, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Passes the rebind on to the included binding once this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
