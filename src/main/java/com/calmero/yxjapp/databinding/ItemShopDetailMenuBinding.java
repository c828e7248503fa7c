/*
 * Exposes the three views of a shop menu entry: an icon, a RelativeLayout container and a text
 * label. The constructor sets up ViewDataBinding first, then stores each view in a final field
 * that never changes afterwards.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a shop menu entry: icon and name.
 */
public abstract class ItemShopDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemShopDetailMenuIm;

  /**
   * This is a separate view from the entry's root, which the implementation keeps as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout itemShopDetailMenuLayout;

  @NonNull
  public final TextView itemShopDetailMenuTv;

  public ItemShopDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemShopDetailMenuIm, RelativeLayout itemShopDetailMenuLayout,
      TextView itemShopDetailMenuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShopDetailMenuIm = itemShopDetailMenuIm;
    this.itemShopDetailMenuLayout = itemShopDetailMenuLayout;
    this.itemShopDetailMenuTv = itemShopDetailMenuTv;
  }
}
