/*
 * Binds the guide shopping screen's layout. It finds each view once, passes typed references to
 * the ActivityGuideShoppingBinding superclass, and keeps a nested binding for the included top
 * bar. The static tables decide which slot of the mapBindings array each view or include lands in,
 * and the second constructor reads those slots by index. Change tracking lives in mDirtyFlags
 * under this object's lock: invalidateAll, or a change reported by the nested binding, sets bits,
 * and executeBindings clears them before running the nested binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityGuideShoppingBindingImpl extends ActivityGuideShoppingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, 0 to 12: the root view in 0, the included top bar in 1, and the eleven
        // views with ids in 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 holds one include of include_top_layout, and its binding is stored in
        // slot 1. These indexes must agree with the casts in the second constructor.
        sIncludes.setIncludes(0, new String[] {"include_top_layout"}, new int[] {1}, new int[] {R.layout.include_top_layout});
        // Each id maps to the slot its view is stored in. For example,
        // R.id.guide_shopping_bottom_tv_send goes to slot 12, which the constructor casts to the
        // TextView passed to super just before the ImageView in slot 11's neighbour order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_shopping_tab_horizontalmenu, 2);
        sViewsWithIds.put(R.id.message_tab_layout, 3);
        sViewsWithIds.put(R.id.guide_shopping_tab_viewpager, 4);
        sViewsWithIds.put(R.id.guide_shopping_popup_layout, 5);
        sViewsWithIds.put(R.id.guide_shopping_popup_recycler, 6);
        sViewsWithIds.put(R.id.guide_shopping_bottom_line, 7);
        sViewsWithIds.put(R.id.guide_shopping_bottom_layout, 8);
        sViewsWithIds.put(R.id.guide_shopping_bottom_tv_number_layout, 9);
        sViewsWithIds.put(R.id.guide_shopping_bottom_tv_number, 10);
        sViewsWithIds.put(R.id.guide_shopping_bottom_im_arrow, 11);
        sViewsWithIds.put(R.id.guide_shopping_bottom_tv_send, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityGuideShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityGuideShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the nested top-bar binding is local field
        // 0, the only case onFieldChange handles. The arguments follow the superclass parameter
        // order, not slot order, so slot 11 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers the nested binding as contained in this one before the first invalidate, which
        // also invalidates it.
        setContainedBinding(this.includeTopLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done with it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with everything marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is flag 1 in the mapping below, the full-refresh
                // bit, and this replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        includeTopLayout.invalidateAll();
        // Requested only after the bits are set, so the scheduled rebind sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the nested binding alone, so its state also counts.
        if (includeTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value and stores nothing, so no call here changes what
            // executeBindings does.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calmero.yxjapp.databinding.IncludeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the nested binding sets 0x1 and returns true. Any other id leaves the
     * flags unchanged and returns false.
     */
    public final boolean onChangeTopLayout(com.calmero.yxjapp.databinding.IncludeTopLayoutBinding TopLayout, int fieldId) {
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
            // The flags are cleared before the nested binding runs, so a change reported during
            // that call sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
