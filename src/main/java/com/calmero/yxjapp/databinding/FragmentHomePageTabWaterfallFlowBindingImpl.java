/*
 * Binds a FrameLayout root holding a content LinearLayout, an included no-data layout and a
 * RecyclerView. The included binding is watched as local field 0 and registered as a contained
 * binding, so invalidation, pending checks and executeBindings are passed on to it. Bit 0x2 marks
 * a full rebind and bit 0x1 marks a change reported by the included binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class FragmentHomePageTabWaterfallFlowBindingImpl extends FragmentHomePageTabWaterfallFlowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Four slots: the root at 0, contentLayout at 1, the include's binding at 2 and the
        // RecyclerView at 3. setIncludes(1, ...) says the include sits inside the view in slot 1
        // and that its binding goes into slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[] {"include_home_page_no_data_layout"},
            new int[] {2}, new int[] {R.layout.include_home_page_no_data_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fragment_home_page_tab_waterfall_flow_recycler, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // bit 0x1: included layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentHomePageTabWaterfallFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public FragmentHomePageTabWaterfallFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.contentLayout.setTag(null);
        // Links the included binding to this one so its rebinds are driven through this binding.
        setContainedBinding(this.noDataLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the no-data
        // layout.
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
        // Counts as pending when the included binding has work, even if this binding's own flags
        // are clear.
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
            // Only local field 0, the included binding, is handled; any other id returns false and
            // causes no rebind.
            switch (localFieldId) {
            case 0 :
                return onChangeHomePageNoDataLayout((com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHomePageNoDataLayout(IncludeHomePageNoDataLayoutBinding HomePageNoDataLayout, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so a rebind follows; any other fieldId is
        // ignored and returns false.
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
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
