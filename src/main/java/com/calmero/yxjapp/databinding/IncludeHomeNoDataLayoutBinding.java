/*
 * Exposes the home empty-state container and hint text as final fields, assigned once, so callers
 * can toggle or relabel them without lookups.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state of the home feed: its container and hint text.
 */
public abstract class IncludeHomeNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final TextView noDataText;

  /**
   * Assigns the two views as given. The container is the layout root itself, so no extra root
   * field exists.
   */
  public IncludeHomeNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataContainer, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataContainer = noDataContainer;
    this.noDataText = noDataText;
  }
}
