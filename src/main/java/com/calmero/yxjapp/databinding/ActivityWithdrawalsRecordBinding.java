/*
 * Holds typed references to the withdrawal record screen's included top bar and empty-state
 * bindings, its RecyclerView and its SmartRefreshLayout. A subclass constructor supplies all four,
 * and they stay fixed for the life of the binding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the withdrawal records screen: top bar, empty state and the refreshable list.
 */
public abstract class ActivityWithdrawalsRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityWithdrawalsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding noDataLayout, IncludeTopLayoutBinding topLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields; the Impl passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
