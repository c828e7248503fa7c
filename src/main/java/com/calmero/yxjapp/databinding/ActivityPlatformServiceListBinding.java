/*
 * Declares typed view handles for the platform service list screen: a top include, a no-data
 * include, a list, a refresh layout, a horizontal scrolling menu and a tab row. The fields are
 * final and filled once by the constructor, which a generated subclass calls with views it has
 * already located. The local field count is passed through to ViewDataBinding unchanged.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlatformServiceListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopLayoutBinding includeTopLayout;
    @NonNull
    public final IncludeNoDataLayoutBinding includeNoDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AutoHorizontalScrollView horizontalMenu;
    @NonNull
    public final LinearLayout tabLayout;
    public ActivityPlatformServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTopLayoutBinding includeTopLayout,
            IncludeNoDataLayoutBinding includeNoDataLayout,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            AutoHorizontalScrollView horizontalMenu,
            LinearLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopLayout = includeTopLayout;
        this.includeNoDataLayout = includeNoDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.horizontalMenu = horizontalMenu;
        this.tabLayout = tabLayout;
    }
}
