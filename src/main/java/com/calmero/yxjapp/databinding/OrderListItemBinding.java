/*
 * Exposes an order row's views: shop title, status, a nested product RecyclerView, the total and
 * three action texts. The constructor sets up ViewDataBinding first and then stores each view once
 * in a final field. Click handling and text updates go straight through these fields, since the
 * binding carries no variables.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for an order row: shop, status, products, total and the order buttons.
 */
public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderListItemRecyclerView;

  @NonNull
  public final TextView orderListItemTvCancelOrder;

  @NonNull
  public final TextView orderListItemTvDelOrder;

  @NonNull
  public final TextView orderListItemTvPay;

  @NonNull
  public final TextView orderListItemTvStatus;

  @NonNull
  public final TextView orderListItemTvTitle;

  @NonNull
  public final TextView orderListItemTvTotalAmount;

  public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderListItemRecyclerView, TextView orderListItemTvCancelOrder,
      TextView orderListItemTvDelOrder, TextView orderListItemTvPay, TextView orderListItemTvStatus,
      TextView orderListItemTvTitle, TextView orderListItemTvTotalAmount) {
    // Base-class setup has to come before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListItemRecyclerView = orderListItemRecyclerView;
    this.orderListItemTvCancelOrder = orderListItemTvCancelOrder;
    this.orderListItemTvDelOrder = orderListItemTvDelOrder;
    this.orderListItemTvPay = orderListItemTvPay;
    this.orderListItemTvStatus = orderListItemTvStatus;
    this.orderListItemTvTitle = orderListItemTvTitle;
    this.orderListItemTvTotalAmount = orderListItemTvTotalAmount;
  }
}
