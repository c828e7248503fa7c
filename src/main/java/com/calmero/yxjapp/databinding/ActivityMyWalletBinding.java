/*
 * Declares the wallet screen's balance and withdraw rows, the balance and title text views, and
 * the binding of the included top bar, each stored once in a final field. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then assigns its arguments
 * in the order given, so callers must follow the parameter list.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView titleText;

  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceLayout, LinearLayout withdrawLayout,
      IncludeTopLayoutBinding topLayout, TextView balanceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.withdrawLayout = withdrawLayout;
    this.topLayout = topLayout;
    this.balanceText = balanceText;
    this.titleText = titleText;
  }
}
