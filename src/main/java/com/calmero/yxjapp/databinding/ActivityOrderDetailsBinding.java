/*
 * Holds final, non-null references to the order details screen's views and to the binding of its
 * included order-details top layout, all set once in the constructor from its arguments.
 * ActivityOrderDetailsBindingImpl subclasses it and passes 41 cast slots in this parameter order,
 * which is neither slot order nor the order of the layout's ids. Several field names also differ
 * from the ids that feed them, so the sources are noted below.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

public abstract class ActivityOrderDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fed from order_details_bottom_btn_layout, slot 37.
   */
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bottomBtnLayout;
  /**
   * Child binding of include_order_details_top_layout, slot 1, observed by the Impl as local field
   * 0 and registered as its contained binding.
   */
  @androidx.annotation.NonNull
    public final com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBinding topLayout;
  /**
   * Fed from order_details_lin_balance_pay, slot 20, and cast to RelativeLayout.
   */
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout balancePayLayout;
  /**
   * Fed from order_details_lin_btns, slot 38.
   */
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnsLayout;
  /**
   * Fed from order_details_lin_contact_merchant, slot 36. The next field takes
   * order_details_lin_contact_merchant_layout, slot 35, so the names cross over.
   */
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout contactMerchantLayout;
  @androidx.annotation.NonNull
    public final android.widget.LinearLayout contactMerchantContainer;
  /**
   * Fed from order_details_recycler_view, slot 15.
   */
  @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerView;
  /**
   * Fed from order_details_rel_logistics_id_layout, slot 2; the two logistics rows,
   * logisticsIdRow1 and logisticsIdRow2, are slots 4 and 8.
   */
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout logisticsIdLayout;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout logisticsIdRow2;
  /**
   * Fed from order_details_tv_address, slot 26; its title field, addressTitleText, is slot 25.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView addressText;
  @androidx.annotation.NonNull
    public final android.widget.TextView addressTitleText;
  /**
   * The balance amount and its tips text come from slots 22 and 21.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView balancePayAmountText;
  @androidx.annotation.NonNull
    public final android.widget.TextView balancePayAmountTipsText;
  /**
   * Fed from order_details_tv_cancel_order, slot 39; returnGoodsText and payText are slots 40 and
   * 41.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView cancelOrderText;
  /**
   * Each time field pairs a value with a title: create time is slots 30 and 29, pay time 32 and
   * 31, and deal time 34 and 33.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView createTimeText;
  @androidx.annotation.NonNull
    public final android.widget.TextView createTimeTitleText;
  @androidx.annotation.NonNull
    public final android.widget.TextView dealTimeText;
  @androidx.annotation.NonNull
    public final android.widget.TextView dealTimeTitleText;
  /**
   * The two logistics ids are slots 6 and 10, their copy texts 7 and 11, and their tips 5 and 9;
   * the shared title is slot 3.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdText;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdText2;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdCopyText;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdCopyText2;
  /**
   * Fed from order_details_tv_logistics_id_rel1, slot 4, as a RelativeLayout.
   */
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout logisticsIdRow1;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdTipsText1;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdTipsText2;
  @androidx.annotation.NonNull
    public final android.widget.TextView logisticsIdTitleText;
  /**
   * The order id value and its title are slots 28 and 27.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView orderIdText;
  @androidx.annotation.NonNull
    public final android.widget.TextView orderIdTitleText;
  @androidx.annotation.NonNull
    public final android.widget.TextView payText;
  @androidx.annotation.NonNull
    public final android.widget.TextView payTimeText;
  @androidx.annotation.NonNull
    public final android.widget.TextView payTimeTitleText;
  /**
   * The total paid amount text is slot 19, its layout is slot 17
   * (order_details_tv_pay_total_amount_layout), and its tips are slot 18.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView payTotalAmountText;
  @androidx.annotation.NonNull
    public final android.widget.RelativeLayout payTotalAmountLayout;
  @androidx.annotation.NonNull
    public final android.widget.TextView payTotalAmountTipsText;
  /**
   * The pay type value and its title are slots 24 and 23.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView payTypeText;
  @androidx.annotation.NonNull
    public final android.widget.TextView payTypeTitleText;
  @androidx.annotation.NonNull
    public final android.widget.TextView returnGoodsText;
  /**
   * Status is slot 14 and title is slot 13.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
  @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
  /**
   * Fed from order_details_tv_title_icon, slot 12, as an ImageView.
   */
  @androidx.annotation.NonNull
    public final android.widget.ImageView titleIcon;
  /**
   * Fed from order_details_tv_total_amount, slot 16, separate from payTotalAmountText.
   */
  @androidx.annotation.NonNull
    public final android.widget.TextView totalAmountText;

  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomBtnLayout
        , com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBinding topLayout
        , android.widget.RelativeLayout balancePayLayout
        , android.widget.LinearLayout btnsLayout
        , android.widget.LinearLayout contactMerchantLayout
        , android.widget.LinearLayout contactMerchantContainer
        , androidx.recyclerview.widget.RecyclerView goodsRecyclerView
        , android.widget.RelativeLayout logisticsIdLayout
        , android.widget.RelativeLayout logisticsIdRow2
        , android.widget.TextView addressText
        , android.widget.TextView addressTitleText
        , android.widget.TextView balancePayAmountText
        , android.widget.TextView balancePayAmountTipsText
        , android.widget.TextView cancelOrderText
        , android.widget.TextView createTimeText
        , android.widget.TextView createTimeTitleText
        , android.widget.TextView dealTimeText
        , android.widget.TextView dealTimeTitleText
        , android.widget.TextView logisticsIdText
        , android.widget.TextView logisticsIdText2
        , android.widget.TextView logisticsIdCopyText
        , android.widget.TextView logisticsIdCopyText2
        , android.widget.RelativeLayout logisticsIdRow1
        , android.widget.TextView logisticsIdTipsText1
        , android.widget.TextView logisticsIdTipsText2
        , android.widget.TextView logisticsIdTitleText
        , android.widget.TextView orderIdText
        , android.widget.TextView orderIdTitleText
        , android.widget.TextView payText
        , android.widget.TextView payTimeText
        , android.widget.TextView payTimeTitleText
        , android.widget.TextView payTotalAmountText
        , android.widget.RelativeLayout payTotalAmountLayout
        , android.widget.TextView payTotalAmountTipsText
        , android.widget.TextView payTypeText
        , android.widget.TextView payTypeTitleText
        , android.widget.TextView returnGoodsText
        , android.widget.TextView statusText
        , android.widget.TextView titleText
        , android.widget.ImageView titleIcon
        , android.widget.TextView totalAmountText
        ) {
    // _localFieldCount sizes the base class's observed-field table, and the Impl passes 1 for
    // topLayout. The fields are assigned only after super returns, so they are still null while
    // the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.topLayout = topLayout;
    this.balancePayLayout = balancePayLayout;
    this.btnsLayout = btnsLayout;
    this.contactMerchantLayout = contactMerchantLayout;
    this.contactMerchantContainer = contactMerchantContainer;
    this.goodsRecyclerView = goodsRecyclerView;
    this.logisticsIdLayout = logisticsIdLayout;
    this.logisticsIdRow2 = logisticsIdRow2;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.balancePayAmountText = balancePayAmountText;
    this.balancePayAmountTipsText = balancePayAmountTipsText;
    this.cancelOrderText = cancelOrderText;
    this.createTimeText = createTimeText;
    this.createTimeTitleText = createTimeTitleText;
    this.dealTimeText = dealTimeText;
    this.dealTimeTitleText = dealTimeTitleText;
    this.logisticsIdText = logisticsIdText;
    this.logisticsIdText2 = logisticsIdText2;
    this.logisticsIdCopyText = logisticsIdCopyText;
    this.logisticsIdCopyText2 = logisticsIdCopyText2;
    this.logisticsIdRow1 = logisticsIdRow1;
    this.logisticsIdTipsText1 = logisticsIdTipsText1;
    this.logisticsIdTipsText2 = logisticsIdTipsText2;
    this.logisticsIdTitleText = logisticsIdTitleText;
    this.orderIdText = orderIdText;
    this.orderIdTitleText = orderIdTitleText;
    this.payText = payText;
    this.payTimeText = payTimeText;
    this.payTimeTitleText = payTimeTitleText;
    this.payTotalAmountText = payTotalAmountText;
    this.payTotalAmountLayout = payTotalAmountLayout;
    this.payTotalAmountTipsText = payTotalAmountTipsText;
    this.payTypeText = payTypeText;
    this.payTypeTitleText = payTypeTitleText;
    this.returnGoodsText = returnGoodsText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.titleIcon = titleIcon;
    this.totalAmountText = totalAmountText;
  }

}
