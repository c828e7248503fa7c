/*
 * Keeps final references to the six views of one product row in the guide-shopping message. These
 * include the RoundedImageView for the product picture, so callers can fill the row without
 * repeated view lookups.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a product row of the guide-shopping message.
 */
public abstract class ImGuideShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imGuideShoppingItemIcon;

  @NonNull
  public final RelativeLayout imGuideShoppingItemRelSpec;

  @NonNull
  public final TextView imGuideShoppingItemTvMoney;

  @NonNull
  public final TextView imGuideShoppingItemTvNumber;

  @NonNull
  public final TextView imGuideShoppingItemTvSpec;

  @NonNull
  public final TextView imGuideShoppingItemTvTitle;

  /**
   * Stores each view exactly as given, with no lookup or check. Two TextViews passed in swapped
   * positions would compile but show the price where the count belongs.
   */
  public ImGuideShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imGuideShoppingItemIcon, RelativeLayout imGuideShoppingItemRelSpec,
      TextView imGuideShoppingItemTvMoney, TextView imGuideShoppingItemTvNumber,
      TextView imGuideShoppingItemTvSpec, TextView imGuideShoppingItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imGuideShoppingItemIcon = imGuideShoppingItemIcon;
    this.imGuideShoppingItemRelSpec = imGuideShoppingItemRelSpec;
    this.imGuideShoppingItemTvMoney = imGuideShoppingItemTvMoney;
    this.imGuideShoppingItemTvNumber = imGuideShoppingItemTvNumber;
    this.imGuideShoppingItemTvSpec = imGuideShoppingItemTvSpec;
    this.imGuideShoppingItemTvTitle = imGuideShoppingItemTvTitle;
  }
}
