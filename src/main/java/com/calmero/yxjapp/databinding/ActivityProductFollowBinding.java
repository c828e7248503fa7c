/*
 * Holds typed references for the product-follow screen: a RecyclerView, a SmartRefreshLayout, and
 * the bindings of two included layouts, a no-data view and a top bar. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores each argument.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductFollowBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding includeNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTopLayoutBinding includeTop;

  public ActivityProductFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNoDataLayoutBinding includeNoData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IncludeTopLayoutBinding includeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoData = includeNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includeTop = includeTop;
  }
}
