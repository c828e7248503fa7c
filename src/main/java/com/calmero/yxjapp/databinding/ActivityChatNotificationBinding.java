/*
 * Declares the typed view references of the chat notification screen: a list plus included top-bar
 * and no-data bindings. A concrete subclass finds each view and passes it in, along with the count
 * of observed local fields.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChatNotificationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  public ActivityChatNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding noDataLayout, RecyclerView recyclerView,
      IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }
}
