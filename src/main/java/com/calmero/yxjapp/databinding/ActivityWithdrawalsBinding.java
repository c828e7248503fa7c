/*
 * Declares the withdrawal screen's references: an AppCompatEditText for the amount, a
 * LinearLayout, an included top-bar binding, and text views for title, balance, fee, arrival,
 * rate, minimum amount and submit.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountEdit;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * An included binding rather than a view; the top bar's own views are reached through it.
   */
  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView minAmountText;

  @NonNull
  public final TextView submitText;

  /**
   * Stores each reference after handing the component, root and observed-field count to
   * ViewDataBinding. Callers must pass arguments in this exact order, since seven adjacent
   * parameters share the TextView type and a swap would still compile.
   */
  public ActivityWithdrawalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountEdit, LinearLayout withdrawLayout, IncludeTopLayoutBinding topLayout,
      TextView titleText, TextView balanceText, TextView feeText, TextView arrivalText,
      TextView rateText, TextView minAmountText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.withdrawLayout = withdrawLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.arrivalText = arrivalText;
    this.rateText = rateText;
    this.minAmountText = minAmountText;
    this.submitText = submitText;
  }
}
