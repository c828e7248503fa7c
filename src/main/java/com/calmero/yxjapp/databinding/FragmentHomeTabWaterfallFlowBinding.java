/*
 * Declares the home tab waterfall layout's included no-data binding and RecyclerView for direct
 * access. Unlike the page variant, the content LinearLayout is not declared here; the subclass
 * holds it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeTabWaterfallFlowBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeTabWaterfallFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHomeNoDataLayoutBinding noDataLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}
