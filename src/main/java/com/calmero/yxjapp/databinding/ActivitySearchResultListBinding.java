/*
 * Declares the views of the search-result list screen: a search box, a back area, two included
 * empty-state bindings, and a main and a top RecyclerView under a SmartRefreshLayout. A subclass
 * locates the views and passes them to the constructor. The constructor forwards the root and
 * local-field count to ViewDataBinding and stores every reference.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.search.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultListBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final LinearLayout backLayout;
    /**
     * Holds a nested binding, not a plain view, so its own views are reached through it.
     */
    @NonNull
    public final IncludeNoDataLayoutBinding noDataLayout;
    @NonNull
    public final IncludeLocationNoDataLayoutBinding locationNoDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView topRecyclerView;
    /**
     * The subclass passes 2 as localFieldCount, one for each included binding. The order of the
     * view parameters is fixed by this signature.
     */
    public ActivitySearchResultListBinding(Object bindingComponent, View root, int localFieldCount
        , ClearEditText searchEditText, LinearLayout backLayout, IncludeNoDataLayoutBinding
        noDataLayout, IncludeLocationNoDataLayoutBinding locationNoDataLayout, RecyclerView
        recyclerView, SmartRefreshLayout refreshLayout, RecyclerView topRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.backLayout = backLayout;
        this.noDataLayout = noDataLayout;
        this.locationNoDataLayout = locationNoDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topRecyclerView = topRecyclerView;
    }

}
