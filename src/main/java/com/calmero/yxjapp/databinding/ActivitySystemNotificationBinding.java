/*
 * Declares the notification screen's references: a RecyclerView plus two included bindings, one
 * for the top bar and one for the no-data placeholder. The constructor passes the component, root
 * and observed-field count to ViewDataBinding and stores the three references unchanged.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView systemNotificationRecyclerView;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  public ActivitySystemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNoDataLayoutBinding noDataLayout,
      RecyclerView systemNotificationRecyclerView, IncludeTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.systemNotificationRecyclerView = systemNotificationRecyclerView;
    this.topLayout = topLayout;
  }
}
