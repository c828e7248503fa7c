/*
 * Declares the footprint screen's pull-to-refresh container and its RecyclerView, along with the
 * bindings of the included top bar and no-data layouts, each stored once in a final field by the
 * constructor. SmartRefreshLayout comes from an external refresh library, and the includes are
 * binding objects rather than views.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyFootprintBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  public ActivityMyFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding noDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }
}
