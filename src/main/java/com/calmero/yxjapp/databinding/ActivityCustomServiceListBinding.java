/*
 * Holds typed references for the custom service list screen: child bindings for the top bar and
 * no-data layouts, a RecyclerView, a SmartRefreshLayout, an AutoHorizontalScrollView and a
 * LinearLayout. All are final and set once by the constructor, whose parameter order differs from
 * the field order, so subclasses must pass arguments by position.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomServiceListBinding extends ViewDataBinding {

    @NonNull
    public final IncludeNoDataLayoutBinding includeNoDataLayout;
    @NonNull
    public final IncludeTopLayoutBinding includeTopLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AutoHorizontalScrollView tabHorizontalMenu;
    @NonNull
    public final LinearLayout tabLayout;

    /**
     * The include bindings come first, top before no-data, while the fields list no-data first;
     * the subclass's casts must keep this parameter order.
     */
    public ActivityCustomServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               IncludeTopLayoutBinding includeTopLayout,
                                               IncludeNoDataLayoutBinding includeNoDataLayout,
                                               RecyclerView recyclerView,
                                               SmartRefreshLayout refreshLayout,
                                               AutoHorizontalScrollView tabHorizontalMenu,
                                               LinearLayout tabLayout) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes
        // 2, one per include.
        super(_bindingComponent, _root, _localFieldCount);

        this.includeNoDataLayout = includeNoDataLayout;
        this.includeTopLayout = includeTopLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabHorizontalMenu = tabHorizontalMenu;
        this.tabLayout = tabLayout;
    }
}
