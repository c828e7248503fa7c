/*
 * Holds final references to the payment-result screen's views: a back row, a status icon and text,
 * amount, deduction, order id, order time, payment type and two action texts. One constructor
 * takes them all, so a subclass supplies them after locating them.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView deductionMoneyText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView payMoneyText;

  @NonNull
  public final ImageView payStatusImage;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView toOrderText;

  @NonNull
  public final TextView toPayText;

  /**
   * Most arguments are TextViews, in an order unlike the field list, so a subclass must match them
   * by position; swapping two of them compiles yet binds the wrong view to each field.
   */
  public ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView payStatusImage, LinearLayout backLayout, TextView deductionMoneyText,
      TextView orderIdText, TextView orderTimeText, TextView payMoneyText, TextView payStatusText,
      TextView payTypeText, TextView toOrderText, TextView toPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payStatusImage = payStatusImage;
    this.backLayout = backLayout;
    this.deductionMoneyText = deductionMoneyText;
    this.orderIdText = orderIdText;
    this.orderTimeText = orderTimeText;
    this.payMoneyText = payMoneyText;
    this.payStatusText = payStatusText;
    this.payTypeText = payTypeText;
    this.toOrderText = toOrderText;
    this.toPayText = toPayText;
  }
}
