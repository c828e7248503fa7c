/*
 * Holds a final, non-null reference to each view of the order confirmation screen and to the
 * binding of its included top bar, all set once in the constructor.
 * ActivityOrderConfirmBindingImpl subclasses it, maps the layout into slots and passes them in
 * this constructor's parameter order. Several fields are named differently from the view ids that
 * feed them, so their sources are noted below.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

public abstract class ActivityOrderConfirmBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fed from order_address_im1, slot 3 in the Impl.
   */
  @androidx.annotation.NonNull
    public final android.widget.ImageView addressIcon;
  /**
   * Fed from order_address_img_right_arrow, slot 7.
   */
  @androidx.annotation.NonNull
    public final android.widget.ImageView addressArrow;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout addressLayout;
  @androidx.annotation.NonNull
    public final android.widget.TextView addressText;
  @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
  @androidx.annotation.NonNull
    public final android.widget.TextView phoneText;
  /**
   * Fed from order_item_ck_next_day, slot 12.
   */
  @androidx.annotation.NonNull
    public final android.widget.CheckBox nextDayCheck;
  @androidx.annotation.NonNull
    public final android.widget.ImageView freightIcon;
  /**
   * Fed from order_item_lin_next_day, slot 9; nextDayRow, from order_item_rel_next_day, is slot
   * 10.
   */
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout nextDayLayout;
  /**
   * Fed from order_item_rel_ck_next_day, slot 11, and cast to LinearLayout.
   */
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout nextDayCheckLayout;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout freightLayout;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout nextDayRow;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout smallMoneyLayout;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout totalMoneyLayout;
  /**
   * Fed from order_item_switch, slot 20, as a SlideSwitchButton.
   */
  @androidx.annotation.NonNull
    public final com.calmero.component.view.SlideSwitchButton itemSwitch;
  @androidx.annotation.NonNull
    public final android.widget.TextView freightText;
  /**
   * Fed from order_item_tv_freight_info_tip, slot 14, while freightText comes from
   * order_item_tv_freight, slot 16.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView freightTipText;
  @androidx.annotation.NonNull
    public final android.widget.TextView smallMoneyText;
  @androidx.annotation.NonNull
    public final android.widget.TextView totalMoneyText;
  @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerView;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bottomLayout;
  /**
   * Child binding for include_top_layout, slot 1; the Impl registers it as a contained binding and
   * observes it as local field 0.
   */
  @androidx.annotation.NonNull
    public final com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout;
  /**
   * Fed from order_tv_money, slot 23; payText is order_tv_pay, slot 24.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView moneyText;
  @androidx.annotation.NonNull
    public final android.widget.TextView payText;

  public ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addressIcon
        , android.widget.ImageView addressArrow
        , android.widget.RelativeLayout addressLayout
        , android.widget.TextView addressText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.CheckBox nextDayCheck
        , android.widget.ImageView freightIcon
        , android.widget.LinearLayout nextDayLayout
        , android.widget.LinearLayout nextDayCheckLayout
        , android.widget.RelativeLayout freightLayout
        , android.widget.RelativeLayout nextDayRow
        , android.widget.RelativeLayout smallMoneyLayout
        , android.widget.RelativeLayout totalMoneyLayout
        , com.calmero.component.view.SlideSwitchButton itemSwitch
        , android.widget.TextView freightText
        , android.widget.TextView freightTipText
        , android.widget.TextView smallMoneyText
        , android.widget.TextView totalMoneyText
        , androidx.recyclerview.widget.RecyclerView goodsRecyclerView
        , android.widget.RelativeLayout bottomLayout
        , com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout
        , android.widget.TextView moneyText
        , android.widget.TextView payText
        ) {
    // _localFieldCount sizes the base class's set of observed fields, and the Impl passes 1 for
    // topLayout. The fields are assigned only after super returns, so they are still null while
    // the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.addressArrow = addressArrow;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.nextDayCheck = nextDayCheck;
    this.freightIcon = freightIcon;
    this.nextDayLayout = nextDayLayout;
    this.nextDayCheckLayout = nextDayCheckLayout;
    this.freightLayout = freightLayout;
    this.nextDayRow = nextDayRow;
    this.smallMoneyLayout = smallMoneyLayout;
    this.totalMoneyLayout = totalMoneyLayout;
    this.itemSwitch = itemSwitch;
    this.freightText = freightText;
    this.freightTipText = freightTipText;
    this.smallMoneyText = smallMoneyText;
    this.totalMoneyText = totalMoneyText;
    this.goodsRecyclerView = goodsRecyclerView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.moneyText = moneyText;
    this.payText = payText;
  }

}
