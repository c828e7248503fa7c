/*
 * Declares the views of the home page tab waterfall layout that code reaches directly. A subclass
 * fills these final fields once, through the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomePageTabWaterfallFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeHomePageNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomePageTabWaterfallFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, IncludeHomePageNoDataLayoutBinding noDataLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}
