/*
 * Keeps the empty-state container and its hint text as final fields, so callers can show, hide or
 * relabel the empty state directly.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state of the location based tab pages: its container and hint text.
 */
public abstract class IncludeFragmentLocationNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Only stores the views passed in. The container is itself the layout root, so there is no
   * separate root field.
   */
  public IncludeFragmentLocationNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }
}
