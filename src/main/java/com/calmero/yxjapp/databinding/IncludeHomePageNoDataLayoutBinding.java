/*
 * Holds the empty-state container and hint text of the page as final fields, set once, so callers
 * can show or relabel the empty state directly.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state of the personal home page: its container and hint text.
 */
public abstract class IncludeHomePageNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the views exactly as passed. emptyLayout is the layout root itself rather than a child,
   * so there is no separate root field.
   */
  public IncludeHomePageNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }
}
