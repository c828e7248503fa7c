/*
 * Declares the notification list screen's RecyclerView together with the bindings of two included
 * layouts, a top bar and a no-data placeholder, each set once by the constructor. The includes are
 * binding objects, so their views are reached through them.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMsgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  public ActivityMsgNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNoDataLayoutBinding noDataLayout, RecyclerView recyclerView,
      IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }
}
