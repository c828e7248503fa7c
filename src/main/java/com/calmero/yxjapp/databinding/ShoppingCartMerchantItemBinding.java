/*
 * Holds typed references to the six views of a cart shop block, so adapter code can reach them
 * without a view lookup. The generated subclass finds the views, casts them and passes them to the
 * constructor, which stores each one in a final field. Nothing here binds data, so callers fill
 * the views themselves.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a shop block of the cart: select box, shop name and its products.
 */
public abstract class ShoppingCartMerchantItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox shoppingCartMerchantItemCkSelect;

  @NonNull
  public final ImageView shoppingCartMerchantItemImgInvalid;

  @NonNull
  public final LinearLayout shoppingCartMerchantItemLayout;

  /**
   * This LinearLayout is a separate view from the checkbox field, so a listener set on one is not
   * set on the other.
   */
  @NonNull
  public final LinearLayout shoppingCartMerchantItemLinCkSelect;

  /**
   * The binding does not give this nested list an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView shoppingCartMerchantItemRecyclerView;

  @NonNull
  public final TextView shoppingCartMerchantItemTvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
   * order, which is not the slot order the subclass uses for its bindings array.
   */
  public ShoppingCartMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox shoppingCartMerchantItemCkSelect, ImageView shoppingCartMerchantItemImgInvalid,
      LinearLayout shoppingCartMerchantItemLayout, LinearLayout shoppingCartMerchantItemLinCkSelect,
      RecyclerView shoppingCartMerchantItemRecyclerView, TextView shoppingCartMerchantItemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingCartMerchantItemCkSelect = shoppingCartMerchantItemCkSelect;
    this.shoppingCartMerchantItemImgInvalid = shoppingCartMerchantItemImgInvalid;
    this.shoppingCartMerchantItemLayout = shoppingCartMerchantItemLayout;
    this.shoppingCartMerchantItemLinCkSelect = shoppingCartMerchantItemLinCkSelect;
    this.shoppingCartMerchantItemRecyclerView = shoppingCartMerchantItemRecyclerView;
    this.shoppingCartMerchantItemTvName = shoppingCartMerchantItemTvName;
  }
}
