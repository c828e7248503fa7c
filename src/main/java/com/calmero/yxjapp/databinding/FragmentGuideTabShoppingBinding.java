/*
 * Holds typed handles for the guide-tab shopping fragment: a LinearLayout, a nested no-data
 * binding, a RecyclerView and a SmartRefreshLayout, each set once in the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGuideTabShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as IncludeNoDataLayoutBinding, a different include from the location no-data layout used
   * by the other fragment bindings here.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentGuideTabShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, IncludeNoDataLayoutBinding noDataLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
