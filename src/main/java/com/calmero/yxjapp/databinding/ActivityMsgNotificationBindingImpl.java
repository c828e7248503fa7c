/*
 * Concrete notification list binding that maps the root, an inner LinearLayout, two included
 * layouts and one RecyclerView into a five-slot array. Both includes are contained bindings,
 * observed as local fields 0 (topLayout) and 1 (noDataLayout). Each lifecycle method covers both:
 * invalidateAll invalidates them, hasPendingBindings returns true if either has work, and
 * executeBindings runs them in order after clearing this binding's flags.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class ActivityMsgNotificationBindingImpl extends ActivityMsgNotificationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the top bar under the root, in slot 2; setIncludes(1, ...)
        // places the no-data layout under mboundView1, in slot 3. The first argument is the slot
        // of the parent view, not an include counter.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_layout"},
            new int[] {2},
            new int[] {com.calmero.yxjapp.R.layout.include_top_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_no_data_layout"},
            new int[] {3},
            new int[] {com.calmero.yxjapp.R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_notification_recycler_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityMsgNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the inner LinearLayout, 2 and 3 the includes, and 4 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMsgNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is topLayout and index 1 is noDataLayout, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout is not in sViewsWithIds, but it holds an include, so it still
        // gets a slot and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means the whole layout; 0x1 and 0x2 track the two includes.
                mDirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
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
        if (topLayout.hasPendingBindings()) {
            return true;
        }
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
        // localFieldId selects the include; an unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        // Sets 0x2 to mark the no-data include dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
