/*
 * Finds the city selection screen's five id-tagged views and passes them to the superclass. There
 * are no includes, variables or observed fields, so the binding state is a single dirty bit, 0x1.
 * invalidateAll sets the bit and schedules a rebind. executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.calmero.yxjapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_select_clear_edit_text, 1);
        sViewsWithIds.put(R.id.city_select_tv_cancel, 2);
        sViewsWithIds.put(R.id.indexableLayout, 3);
        sViewsWithIds.put(R.id.search_fragment_layout, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0 and the five mapped ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (the progress view) comes before slot 4 (the search fragment layout) to match the
        // superclass parameter order; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.calmero.yxjapp.weight.search.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x1, replacing the all-ones initial value, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
