/*
 * Holds the decoration-refuge screen's views as final fields: the top-bar and no-data include
 * bindings and a SmartRefreshLayout with its RecyclerView. ActivityDecorationRefugeBindingImpl
 * resolves each view from its bindings array and passes them to the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDecorationRefugeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding includeNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTopLayoutBinding includeTopLayout;

  /**
   * Only stores the given views; _localFieldCount is how many child bindings the subclass
   * observes, 2 in ActivityDecorationRefugeBindingImpl.
   */
  public ActivityDecorationRefugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding includeNoDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IncludeTopLayoutBinding includeTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoDataLayout = includeNoDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includeTopLayout = includeTopLayout;
  }
}
