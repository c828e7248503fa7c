/*
 * Declares typed view references for the shopping cart screen. These cover a title bar with back
 * and right-hand controls, a select-all row with a checkbox, a RecyclerView, a bottom bar with
 * money, guide-send and pay text views, and an embedded no-data layout binding. The constructor
 * only forwards the binding component, root view and observed-field count to ViewDataBinding, then
 * stores each reference. Every field is final, so the references stay fixed for the binding's
 * lifetime.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included no-data layout rather than a view, so its views and
   * pending-binding state are reached through it.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final View shoppingCartBottomLine;

  @NonNull
  public final CheckBox shoppingCartCheckboxAll;

  @NonNull
  public final ImageView shoppingCartImgBack;

  @NonNull
  public final LinearLayout shoppingCartLinBack;

  @NonNull
  public final LinearLayout shoppingCartLinBottomLayout;

  @NonNull
  public final LinearLayout shoppingCartLinLayout;

  @NonNull
  public final RecyclerView shoppingCartRecyclerView;

  @NonNull
  public final RelativeLayout shoppingCartRelSelectAll;

  @NonNull
  public final TextView shoppingCartTvAll;

  @NonNull
  public final TextView shoppingCartTvGuideSend;

  @NonNull
  public final TextView shoppingCartTvMoney;

  @NonNull
  public final TextView shoppingCartTvPay;

  @NonNull
  public final TextView shoppingCartTvRight;

  @NonNull
  public final TextView shoppingCartTvTitle;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order; a caller that supplies
   * them by slot index and swaps two same-typed arguments, such as two TextViews, still compiles
   * but points the fields at the wrong views.
   */
  public ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoDataLayoutBinding noDataLayout, View shoppingCartBottomLine,
      CheckBox shoppingCartCheckboxAll, ImageView shoppingCartImgBack,
      LinearLayout shoppingCartLinBack, LinearLayout shoppingCartLinBottomLayout,
      LinearLayout shoppingCartLinLayout, RecyclerView shoppingCartRecyclerView,
      RelativeLayout shoppingCartRelSelectAll, TextView shoppingCartTvAll,
      TextView shoppingCartTvGuideSend, TextView shoppingCartTvMoney, TextView shoppingCartTvPay,
      TextView shoppingCartTvRight, TextView shoppingCartTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.shoppingCartBottomLine = shoppingCartBottomLine;
    this.shoppingCartCheckboxAll = shoppingCartCheckboxAll;
    this.shoppingCartImgBack = shoppingCartImgBack;
    this.shoppingCartLinBack = shoppingCartLinBack;
    this.shoppingCartLinBottomLayout = shoppingCartLinBottomLayout;
    this.shoppingCartLinLayout = shoppingCartLinLayout;
    this.shoppingCartRecyclerView = shoppingCartRecyclerView;
    this.shoppingCartRelSelectAll = shoppingCartRelSelectAll;
    this.shoppingCartTvAll = shoppingCartTvAll;
    this.shoppingCartTvGuideSend = shoppingCartTvGuideSend;
    this.shoppingCartTvMoney = shoppingCartTvMoney;
    this.shoppingCartTvPay = shoppingCartTvPay;
    this.shoppingCartTvRight = shoppingCartTvRight;
    this.shoppingCartTvTitle = shoppingCartTvTitle;
  }
}
