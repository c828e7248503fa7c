/*
 * Binds the home page layout. It has no includes, so mapBindings needs only the id table: eighteen
 * slots, with the root in slot 0 and seventeen views with ids in 1 to 17. The constructor casts
 * those slots into the ActivityHomePageBinding superclass. Nothing is observed and no view
 * receives a bound value, so the single dirty bit only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null here.
        sIncludes = null;
        // Each id maps to its slot. For example, R.id.home_page_img_share maps to 17, cast to the
        // ImageView passed eighth to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_header_tab_layouts, 1);
        sViewsWithIds.put(R.id.home_header_layout, 2);
        sViewsWithIds.put(R.id.home_header_layout_bg, 3);
        sViewsWithIds.put(R.id.home_header_img_bg, 4);
        sViewsWithIds.put(R.id.home_page_tv_name, 5);
        sViewsWithIds.put(R.id.home_page_tv_edit, 6);
        sViewsWithIds.put(R.id.home_page_tv_praised, 7);
        sViewsWithIds.put(R.id.home_page_tv_collection, 8);
        sViewsWithIds.put(R.id.home_page_img_head, 9);
        sViewsWithIds.put(R.id.home_tab_horizontalmenu, 10);
        sViewsWithIds.put(R.id.home_tab_layout, 11);
        sViewsWithIds.put(R.id.home_tab_viewpager, 12);
        sViewsWithIds.put(R.id.home_frame_search_layout, 13);
        sViewsWithIds.put(R.id.home_rel_search, 14);
        sViewsWithIds.put(R.id.home_page_img_back, 15);
        sViewsWithIds.put(R.id.home_page_tv_title, 16);
        sViewsWithIds.put(R.id.home_page_img_share, 17);
    }

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 for the root and 1 to 17 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calmero.yxjapp.weight.HomePageTabLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // refreshLayout is slot 0, the root, so clearing its tag clears the root view's tag after
        // mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is 0x1, flag 0 in the mapping below, and it marks a pending
                // refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            // With no nested binding, the local flags alone decide the answer.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
