/*
 * Binds the problem-feedback layout, which embeds the top-bar layout through an include, to typed
 * fields. mapBindings uses sIncludes to inflate the include as a nested binding in slot 1, and
 * uses the id table for the other views. The constructor registers that nested binding as a
 * contained, observed field. invalidateAll, hasPendingBindings and executeBindings each also act
 * on the nested binding, so the screen stays pending until both are bound.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityProblemFeedbackBindingImpl extends ActivityProblemFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root at 0, the included top bar at 1, and four id-mapped views
        // at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 makes the root the parent of the include; the include is inflated from
        // include_top_layout and stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {R.layout.include_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.problem_feedback_rel_et, 2);
        sViewsWithIds.put(R.id.problem_feedback_et, 3);
        sViewsWithIds.put(R.id.problem_feedback_tv_event_describe_num, 4);
        sViewsWithIds.put(R.id.problem_feedback_tv_commit, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityProblemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityProblemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding so that its change notifications reach onFieldChange. It
        // must come after super, which assigns includeTop.
        setContainedBinding(this.includeTop);
        setRootTag(root);
        invalidateAll();
    }

    // Marks all bindings dirty, including the included top bar, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything dirty; bit 0x1 is kept for changes reported by the
                // included top bar.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views rebind in the same pass.
        includeTop.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included top bar is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so a clean parent still reports pending work that is
        // waiting in the top bar.
        if (includeTop.hasPendingBindings()) {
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
        // Only local field 0, the included top bar, is routed on; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other fieldId returns
     * false and leaves the flags unchanged.
     */
    public final boolean onChangeIncludeTop(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding IncludeTop, int fieldId) {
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

    // Runs pending bindings, delegating to the included top bar.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the local flags are cleared and executes any pending bindings of the top bar.
        executeBindingsOn(includeTop);
    }
}
