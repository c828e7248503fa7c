/*
 * Declares the typed view references of the classic case screen. These are a SmartRefreshLayout
 * wrapping a list, included top-bar and no-data bindings, and three AutoHorizontalScrollView
 * instances, each paired with a LinearLayout. The constructor only assigns the references it
 * receives. A concrete subclass must locate the views and pass them in with the count of local
 * fields it observes.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassicCaseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoHorizontalScrollView firstScrollView;

  @NonNull
  public final AutoHorizontalScrollView secondScrollView;

  @NonNull
  public final AutoHorizontalScrollView thirdScrollView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  /**
   * All ten references are positional; a subclass passing scroll views or layouts in a different
   * order would silently swap which field holds which view, since same-typed arguments cannot be
   * told apart.
   */
  public ActivityClassicCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding noDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AutoHorizontalScrollView firstScrollView,
      AutoHorizontalScrollView secondScrollView, AutoHorizontalScrollView thirdScrollView,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstScrollView = firstScrollView;
    this.secondScrollView = secondScrollView;
    this.thirdScrollView = thirdScrollView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.topLayout = topLayout;
  }
}
