/*
 * Binds the home fragment layout's views to typed fields. The static block maps 24 view ids to
 * slot numbers, and mapBindings walks the root view tree to fill a 25-slot array. The second
 * constructor casts each slot and passes it to the parent constructor. No variables or observed
 * fields exist, so the dirty flags only record that a rebind is pending: invalidateAll sets bit
 * 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings only
     * needs viewIdMap.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Each entry maps a view id to its index in the bindings array. Slot 0 is not listed
        // because it is the root view, the SmartRefreshLayout passed on as bindings[0].
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.home_header_tab_layouts, 1);
        viewIdMap.put(R.id.home_header_layout, 2);
        viewIdMap.put(R.id.home_header_banner, 3);
        viewIdMap.put(R.id.home_banner_indicator, 4);
        viewIdMap.put(R.id.home_header_layout_bg, 5);
        viewIdMap.put(R.id.home_recycler_gridview_layout, 6);
        viewIdMap.put(R.id.home_recycler_gridview, 7);
        viewIdMap.put(R.id.home_indicatorLayout_channel, 8);
        viewIdMap.put(R.id.home_indicatorView_channel, 9);
        viewIdMap.put(R.id.home_tab_horizontalmenu, 10);
        viewIdMap.put(R.id.home_tab_layout, 11);
        viewIdMap.put(R.id.home_tab_horizontalmenu_child, 12);
        viewIdMap.put(R.id.home_tab_child_layout, 13);
        viewIdMap.put(R.id.home_tab_viewpager, 14);
        viewIdMap.put(R.id.home_frame_search_layout, 15);
        viewIdMap.put(R.id.home_rel_search, 16);
        viewIdMap.put(R.id.home_lin_search, 17);
        viewIdMap.put(R.id.home_lin_location, 18);
        viewIdMap.put(R.id.home_tv_location, 19);
        viewIdMap.put(R.id.home_search_line, 20);
        viewIdMap.put(R.id.home_tv_search, 21);
        viewIdMap.put(R.id.home_rel_message, 22);
        viewIdMap.put(R.id.home_im_message, 23);
        viewIdMap.put(R.id.home_tv_message, 24);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: root slot 0 plus the mapped slots 1 to 24. Adding a view id with a
        // higher slot would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. The casts follow the parent
        // constructor's parameter order, not slot order; for example, bindings[4] comes first, and
        // a mismatch fails with a ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.calmero.yxjapp.weight.BannerIndicatorView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calmero.yxjapp.weight.HomeTabLayout) bindings[1]
            , (ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[10]
            , (com.calmero.yxjapp.weight.AutoHorizontalScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag the layout placed on the root view, which mapBindings used to find it, so
        // the view's tag is free for other use.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Called last, after every field is assigned, because it sets the dirty flag and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the initial -1 and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports it as set, although nothing is stored, since the
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
