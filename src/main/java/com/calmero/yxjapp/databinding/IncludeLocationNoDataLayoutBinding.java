/*
 * Keeps the empty-state container and its hint text as final fields, so callers can switch the
 * empty state on or off and change its message without lookups.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state of the location based lists: its container and hint text.
 */
public abstract class IncludeLocationNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Stores the two views it is given. The container is the layout root, so no extra root reference
   * is kept.
   */
  public IncludeLocationNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }
}
