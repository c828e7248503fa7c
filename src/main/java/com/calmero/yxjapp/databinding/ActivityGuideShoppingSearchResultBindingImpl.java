/*
 * Binds the guide shopping search result layout. It fills fifteen slots through mapBindings, casts
 * them into the ActivityGuideShoppingSearchResultBinding superclass, and keeps two parent views
 * plus a nested empty-state binding. The nested binding is both observed, as local field 0, and
 * driven: invalidateAll and executeBindings pass through to it. mDirtyFlags, guarded by this
 * object's lock, has a full-refresh bit 0x2 set by invalidateAll and a bit 0x1 set when the nested
 * binding reports field 0. hasPendingBindings reports work on either side.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityGuideShoppingSearchResultBindingImpl extends ActivityGuideShoppingSearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root in 0, the content layout in 1, the nested empty-state binding in
        // 2, and twelve views with ids in 3 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 is the parent of the include_no_data_layout include, and its binding goes to slot
        // 2. This is why the content layout is bound even though the id table has no entry for it.
        sIncludes.setIncludes(1, new String[] {"include_no_data_layout"}, new int[] {2}, new int[] {R.layout.include_no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.guide_shopping_search_result_refresh_layout maps to 3, which the
        // constructor casts to SmartRefreshLayout as the last super argument.
        sViewsWithIds.put(R.id.guide_shopping_search_result_refresh_layout, 3);
        sViewsWithIds.put(R.id.guide_shopping_search_result_lin_back, 4);
        sViewsWithIds.put(R.id.guide_shopping_search_result_edit_text, 5);
        sViewsWithIds.put(R.id.guide_shopping_search_result_recycler_view, 6);
        sViewsWithIds.put(R.id.guide_shopping_search_result_popup_layout, 7);
        sViewsWithIds.put(R.id.guide_shopping_search_result_popup_recycler, 8);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_line, 9);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_layout, 10);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_tv_number_layout, 11);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_tv_number, 12);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_im_arrow, 13);
        sViewsWithIds.put(R.id.guide_shopping_search_result_bottom_tv_send, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, bound because it hosts the include.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityGuideShoppingSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityGuideShoppingSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the nested binding is observed as local field 0. The arguments
        // follow the superclass parameter order, so the slots are read out of order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.calmero.yxjapp.weight.search.ClearEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers the nested binding as contained in this one before invalidateAll reaches it.
        setContainedBinding(this.noDataLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and content views are cleared now that mapping has read them.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. Assigning it drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so both refresh on the same rebind.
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
        // The nested binding can hold pending work when this one has none, so it is checked as
        // well.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value by returning true, without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 under the lock and returns true. Every other id returns false and
     * changes nothing.
     */
    public final boolean onChangeNoDataLayout(com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the nested binding runs, so a change it reports mid-call
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoDataLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
