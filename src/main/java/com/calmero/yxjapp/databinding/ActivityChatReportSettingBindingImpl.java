/*
 * Locates the report settings screen's views, whose root is a NestedScrollView holding a
 * LinearLayout. That LinearLayout, slot 1, hosts the included top-bar binding in slot 2. The list
 * and text view are found by id in slots 3 and 4. The top bar is the only observed local field:
 * its change sets 0x1 and a full invalidation sets 0x2. executeBindings clears both and runs the
 * top bar's bindings.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityChatReportSettingBindingImpl extends ActivityChatReportSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, inner layout 1, the include 2, and the two id-mapped views 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1, new String[] {"include_top_layout"},
            new int[] {2}, new int[] { com.calmero.yxjapp.R.layout.include_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_report_setting_recycler_view, 3);
        sViewsWithIds.put(R.id.chat_report_setting_tv_report, 4);
    }
    // views
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * Slot 1 is kept here because the superclass holds no reference to the layout that contains
     * the top bar.
     */
    @NonNull
    public final LinearLayout innerLayout;

    public ActivityChatReportSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass order (list, top bar, text), not slot order, so slots 3, 2,
     * 4 are passed in that sequence; the 1 is the single observed include.
     */
    public ActivityChatReportSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the top bar as contained so its rebind requests go through this binding.
        setContainedBinding(this.topLayout);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 0x2 and invalidates the top bar before scheduling the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onTopLayoutChanged((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; from 0x2 after invalidateAll the flags become 0x3.
     */
    public final boolean onTopLayoutChanged(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing before running the child keeps a change raised during its execution for the next
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // topLayout
        executeBindingsOn(topLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): null
    flag mapping end*/

}
