/*
 * Gives typed access to a followed product row: a CheckBox with its LinearLayout wrapper, a
 * picture, and texts for title, type and price. The constructor lets ViewDataBinding initialise
 * first, then assigns each view to a final field that does not change afterwards.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a followed product row with its select box.
 */
public abstract class ProductFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox productFollowItemCkSelect;

  /**
   * This wrapper is separate from the CheckBox itself; both are exposed, so either can receive
   * input handlers.
   */
  @NonNull
  public final LinearLayout productFollowItemLinCkSelect;

  @NonNull
  public final ImageView productFollowItemPic;

  @NonNull
  public final TextView productFollowItemTvMoney;

  @NonNull
  public final TextView productFollowItemTvTitle;

  @NonNull
  public final TextView productFollowItemTvType;

  public ProductFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox productFollowItemCkSelect, LinearLayout productFollowItemLinCkSelect,
      ImageView productFollowItemPic, TextView productFollowItemTvMoney,
      TextView productFollowItemTvTitle, TextView productFollowItemTvType) {
    // Has to precede the field assignments so the base class is ready.
    super(_bindingComponent, _root, _localFieldCount);
    this.productFollowItemCkSelect = productFollowItemCkSelect;
    this.productFollowItemLinCkSelect = productFollowItemLinCkSelect;
    this.productFollowItemPic = productFollowItemPic;
    this.productFollowItemTvMoney = productFollowItemTvMoney;
    this.productFollowItemTvTitle = productFollowItemTvTitle;
    this.productFollowItemTvType = productFollowItemTvType;
  }
}
