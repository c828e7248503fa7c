/*
 * Gives typed access to one shop block on the order confirmation screen: a title, a RecyclerView
 * of products, two RelativeLayout sections and a remarks text. The constructor lets
 * ViewDataBinding set itself up, then stores the five views in final fields that stay fixed for
 * the binding's lifetime.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a shop block of the order confirmation: products, arrival info and remarks.
 */
public abstract class OrderConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final RelativeLayout orderItemRelArrivalInfo;

  @NonNull
  public final RelativeLayout orderItemRelRemarks;

  @NonNull
  public final TextView orderItemTvRemarks;

  @NonNull
  public final TextView orderItemTvTitle;

  public OrderConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderItemRecyclerView, RelativeLayout orderItemRelArrivalInfo,
      RelativeLayout orderItemRelRemarks, TextView orderItemTvRemarks, TextView orderItemTvTitle) {
    // Runs first so the base class is ready before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.orderItemRelArrivalInfo = orderItemRelArrivalInfo;
    this.orderItemRelRemarks = orderItemRelRemarks;
    this.orderItemTvRemarks = orderItemTvRemarks;
    this.orderItemTvTitle = orderItemTvTitle;
  }
}
