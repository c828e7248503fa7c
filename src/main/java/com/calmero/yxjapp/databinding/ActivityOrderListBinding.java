/*
 * Holds final, non-null references to the order list screen's views, each set once by the
 * constructor from its arguments: the IncludeTopLayoutBinding and IncludeNoDataLayoutBinding child
 * bindings, two RecyclerViews, a SmartRefreshLayout, an AutoHorizontalScrollView and a
 * LinearLayout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

public abstract class ActivityOrderListBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
    public final com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout;
  @androidx.annotation.NonNull
    public final com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding noDataLayout;
  @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @androidx.annotation.NonNull
    public final com.calmero.yxjapp.weight.AutoHorizontalScrollView horizontalScrollView;
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
  @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout
        , com.calmero.yxjapp.databinding.IncludeNoDataLayoutBinding noDataLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.calmero.yxjapp.weight.AutoHorizontalScrollView horizontalScrollView
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        ) {
    // _localFieldCount goes to the base class first. The fields are assigned after super returns,
    // so they are still null while the base constructor runs, and a subclass must pass each view
    // already cast to its field's type.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.contentLayout = contentLayout;
    this.secondRecyclerView = secondRecyclerView;
  }

}
