/*
 * Holds the follow-and-fans screen's views as final fields: the top-bar and no-data include
 * bindings and a SmartRefreshLayout with its RecyclerView. ActivityFollowAndFansBindingImpl takes
 * each view from its bindings array and passes them in.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFollowAndFansBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding includeNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTopLayoutBinding includeTopLayout;

  /**
   * Only stores the views; _localFieldCount tells the base class how many child bindings are
   * observed, 2 in ActivityFollowAndFansBindingImpl.
   */
  public ActivityFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding includeNoDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IncludeTopLayoutBinding includeTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoDataLayout = includeNoDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includeTopLayout = includeTopLayout;
  }
}
