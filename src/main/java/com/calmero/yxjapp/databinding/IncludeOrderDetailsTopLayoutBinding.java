/*
 * Exposes the four views of the order details top bar as final fields, set once in the
 * constructor, so screens can fill the status texts and attach click handlers directly.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order details top bar: back button, trade status, auto-confirm time and delete button.
 */
public abstract class IncludeOrderDetailsTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactMerchantButton;

  @NonNull
  public final TextView deleteOrderButton;

  @NonNull
  public final TextView tradeStatusText;

  @NonNull
  public final TextView autoConfirmText;

  /**
   * Only stores the views. Passing the two status TextViews in swapped positions would compile but
   * put the time where the status belongs.
   */
  public IncludeOrderDetailsTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactMerchantButton, TextView deleteOrderButton, TextView tradeStatusText,
      TextView autoConfirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactMerchantButton = contactMerchantButton;
    this.deleteOrderButton = deleteOrderButton;
    this.tradeStatusText = tradeStatusText;
    this.autoConfirmText = autoConfirmText;
  }
}
