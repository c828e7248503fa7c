/*
 * Binds the message chat tab layout: a FrameLayout root holding a chat LinearLayout with an
 * included no-data layout, a no-connection layout and a RecyclerView. The included binding is
 * watched as local field 0 and registered as contained, so invalidation, pending checks and
 * executeBindings reach it. Bit 0x2 marks a full rebind; bit 0x1 marks a field 0 change from the
 * included binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class FragmentMessageTabChatBindingImpl extends FragmentMessageTabChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Five slots: the root at 0, chatLayout at 1, the include's binding at 2, the
        // no-connection layout at 3 and the RecyclerView at 4. setIncludes(1, ...) places the
        // include inside slot 1 and stores its binding in slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[] {"include_no_data_layout"},
            new int[] {2}, new int[] {R.layout.include_no_data_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fragment_message_tab_chat_lin_no_connect, 3);
        viewIdMap.put(R.id.fragment_message_tab_chat_recycler, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // bit 0x1: included layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentMessageTabChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentMessageTabChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is kept for the included binding. The casts follow the
        // parent's parameter order, so noConnectLayout takes bindings[3] ahead of the include in
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.chatLayout.setTag(null);
        // Ties the included binding to this one so its rebinds run under this binding's control.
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
        // Also invalidates the included binding so a full rebind refreshes the no-data views.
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
        // Stays pending while the included binding has unbound work, even when this binding's
        // flags are zero.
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
            // Only local field 0, the included binding, is routed; unknown ids return false.
            switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids return
        // false.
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
        // Runs the included binding's pending work after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(noDataLayout);
    }
}
