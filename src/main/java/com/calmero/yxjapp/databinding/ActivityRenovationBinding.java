/*
 * Exposes the screen's views and its two included bindings as public final fields: a search input,
 * a horizontal scrolling menu, a tab row, a refresh container with its list, a top bar binding and
 * a location no-data binding. Callers reach the included layouts through their own binding objects
 * rather than as views. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores each argument, which the subclass supplies from its mapped view
 * array.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRenovationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final AutoHorizontalScrollView horizontalMenu;
    @NonNull
    public final IncludeLocationNoDataLayoutBinding locationNoDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    public ActivityRenovationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText searchEditText, AutoHorizontalScrollView horizontalMenu, IncludeLocationNoDataLayoutBinding locationNoDataLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout tabLayout, IncludeTopLayoutBinding topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.horizontalMenu = horizontalMenu;
        this.locationNoDataLayout = locationNoDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
    }

}
