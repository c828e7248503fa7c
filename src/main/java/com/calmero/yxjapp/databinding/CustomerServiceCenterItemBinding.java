/*
 * Base type for a service-center list item. It holds final references to two text views, a top
 * LinearLayout and a RecyclerView, and passes the root and local field count up to
 * ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomerServiceCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView rightText;

  /**
   * Each view is stored exactly as passed, so the caller decides which view lands in which field.
   */
  public CustomerServiceCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftTv, LinearLayout topLayout, RecyclerView topRecycler,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTv = leftTv;
    this.topLayout = topLayout;
    this.topRecycler = topRecycler;
    this.rightText = rightText;
  }
}
