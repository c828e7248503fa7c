/*
 * Holds direct references to the eighteen views of one custom service order row, so callers can
 * fill them without looking each one up again. The class finds no views itself: whatever
 * constructs it must locate every view first and pass it in. The constructor stores them once in
 * final fields. Because the references never change afterwards, one instance can serve its row for
 * as long as the row lives, with new data written into the same views each time.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a custom service order row: title, status, service, price, count, total and the order buttons.
 */
public abstract class CustomServiceListItemBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so callers may read it without a null check, and the
   * constructor is the only place it is ever assigned.
   */
  @NonNull
  public final ImageView platformServiceListItemImgTitle;

  @NonNull
  public final LinearLayout platformServiceListItemLinTitle;

  @NonNull
  public final LinearLayout platformServiceListItemLinTotalAmount;

  @NonNull
  public final ImageView platformServiceListItemPic;

  @NonNull
  public final RelativeLayout platformServiceListItemRelContent;

  @NonNull
  public final RelativeLayout platformServiceListItemRelGoods;

  @NonNull
  public final TextView platformServiceListItemTvAddService;

  @NonNull
  public final TextView platformServiceListItemTvConfirmService;

  @NonNull
  public final TextView platformServiceListItemTvMoney;

  /**
   * This field is typed as a LinearLayout despite the Tv in its name, so it offers no setText.
   * Changing its type means changing the matching constructor parameter as well.
   */
  @NonNull
  public final LinearLayout platformServiceListItemTvMoneyLayout;

  @NonNull
  public final TextView platformServiceListItemTvMoneyTip;

  @NonNull
  public final TextView platformServiceListItemTvNumber;

  @NonNull
  public final TextView platformServiceListItemTvServiceName;

  @NonNull
  public final TextView platformServiceListItemTvStatus;

  @NonNull
  public final TextView platformServiceListItemTvTitle;

  @NonNull
  public final TextView platformServiceListItemTvTotalAmount;

  @NonNull
  public final TextView platformServiceListItemTvTotalAmountTip;

  @NonNull
  public final TextView platformServiceListItemTvUserName;

  /**
   * Only stores the views it receives and performs no lookup or null check. Callers must pass each
   * view in the parameter of the matching name, because swapping two TextViews still compiles but
   * shows the data in the wrong place.
   */
  public CustomServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView platformServiceListItemImgTitle, LinearLayout platformServiceListItemLinTitle,
      LinearLayout platformServiceListItemLinTotalAmount, ImageView platformServiceListItemPic,
      RelativeLayout platformServiceListItemRelContent,
      RelativeLayout platformServiceListItemRelGoods, TextView platformServiceListItemTvAddService,
      TextView platformServiceListItemTvConfirmService, TextView platformServiceListItemTvMoney,
      LinearLayout platformServiceListItemTvMoneyLayout, TextView platformServiceListItemTvMoneyTip,
      TextView platformServiceListItemTvNumber, TextView platformServiceListItemTvServiceName,
      TextView platformServiceListItemTvStatus, TextView platformServiceListItemTvTitle,
      TextView platformServiceListItemTvTotalAmount,
      TextView platformServiceListItemTvTotalAmountTip,
      TextView platformServiceListItemTvUserName) {
    // The base class must get the root and the number of observed fields before any view field is
    // set, since _localFieldCount sizes its table of tracked observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.platformServiceListItemImgTitle = platformServiceListItemImgTitle;
    this.platformServiceListItemLinTitle = platformServiceListItemLinTitle;
    this.platformServiceListItemLinTotalAmount = platformServiceListItemLinTotalAmount;
    this.platformServiceListItemPic = platformServiceListItemPic;
    this.platformServiceListItemRelContent = platformServiceListItemRelContent;
    this.platformServiceListItemRelGoods = platformServiceListItemRelGoods;
    this.platformServiceListItemTvAddService = platformServiceListItemTvAddService;
    this.platformServiceListItemTvConfirmService = platformServiceListItemTvConfirmService;
    this.platformServiceListItemTvMoney = platformServiceListItemTvMoney;
    this.platformServiceListItemTvMoneyLayout = platformServiceListItemTvMoneyLayout;
    this.platformServiceListItemTvMoneyTip = platformServiceListItemTvMoneyTip;
    this.platformServiceListItemTvNumber = platformServiceListItemTvNumber;
    this.platformServiceListItemTvServiceName = platformServiceListItemTvServiceName;
    this.platformServiceListItemTvStatus = platformServiceListItemTvStatus;
    this.platformServiceListItemTvTitle = platformServiceListItemTvTitle;
    this.platformServiceListItemTvTotalAmount = platformServiceListItemTvTotalAmount;
    this.platformServiceListItemTvTotalAmountTip = platformServiceListItemTvTotalAmountTip;
    this.platformServiceListItemTvUserName = platformServiceListItemTvUserName;
  }
}
