/*
 * Holds final references to seventeen views of a shop detail item: LinearLayouts, RelativeLayouts,
 * one ImageView, one RoundedImageView and TextViews. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view once.
 * ShopDetailItemBindingImpl casts its array slots into these parameters in this exact order, so
 * the parameter order and the casts there must change together.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShopDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shopDetailItemBottomLayout;

  @NonNull
  public final ImageView shopDetailItemImAddCart;

  /**
   * Typed as RelativeLayout; the subclass fills it from slot 1.
   */
  @NonNull
  public final RelativeLayout shopDetailItemLayout;

  /**
   * Declared as RelativeLayout, and the subclass casts slot 3 to that class, so the layout view
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout shopDetailItemLinContentLayout;

  @NonNull
  public final LinearLayout shopDetailItemLinMarketMoney;

  /**
   * LinMinus, TvNumber and LinPlus come from consecutive slots 14, 15 and 16 in the subclass.
   */
  @NonNull
  public final LinearLayout shopDetailItemLinMinus;

  @NonNull
  public final LinearLayout shopDetailItemLinMoney;

  @NonNull
  public final LinearLayout shopDetailItemLinMoreSpecCountSelect;

  @NonNull
  public final LinearLayout shopDetailItemLinPlus;

  /**
   * RoundedImageView from the makeramen library, filled from slot 2.
   */
  @NonNull
  public final RoundedImageView shopDetailItemPic;

  @NonNull
  public final RelativeLayout shopDetailItemRelContentLayout;

  @NonNull
  public final RelativeLayout shopDetailItemRelSpec;

  @NonNull
  public final TextView shopDetailItemTvMarketMoney;

  @NonNull
  public final TextView shopDetailItemTvMoney;

  @NonNull
  public final TextView shopDetailItemTvName;

  @NonNull
  public final TextView shopDetailItemTvNumber;

  @NonNull
  public final TextView shopDetailItemTvSpec;

  /**
   * The seventeen views are taken in field-name order, which differs from slot order. For example,
   * the first is bindings[17] and the last is bindings[11]. Many parameters share a type, so a
   * misplaced argument can compile and bind the wrong view.
   */
  public ShopDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shopDetailItemBottomLayout, ImageView shopDetailItemImAddCart,
      RelativeLayout shopDetailItemLayout, RelativeLayout shopDetailItemLinContentLayout,
      LinearLayout shopDetailItemLinMarketMoney, LinearLayout shopDetailItemLinMinus,
      LinearLayout shopDetailItemLinMoney, LinearLayout shopDetailItemLinMoreSpecCountSelect,
      LinearLayout shopDetailItemLinPlus, RoundedImageView shopDetailItemPic,
      RelativeLayout shopDetailItemRelContentLayout, RelativeLayout shopDetailItemRelSpec,
      TextView shopDetailItemTvMarketMoney, TextView shopDetailItemTvMoney,
      TextView shopDetailItemTvName, TextView shopDetailItemTvNumber,
      TextView shopDetailItemTvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopDetailItemBottomLayout = shopDetailItemBottomLayout;
    this.shopDetailItemImAddCart = shopDetailItemImAddCart;
    this.shopDetailItemLayout = shopDetailItemLayout;
    this.shopDetailItemLinContentLayout = shopDetailItemLinContentLayout;
    this.shopDetailItemLinMarketMoney = shopDetailItemLinMarketMoney;
    this.shopDetailItemLinMinus = shopDetailItemLinMinus;
    this.shopDetailItemLinMoney = shopDetailItemLinMoney;
    this.shopDetailItemLinMoreSpecCountSelect = shopDetailItemLinMoreSpecCountSelect;
    this.shopDetailItemLinPlus = shopDetailItemLinPlus;
    this.shopDetailItemPic = shopDetailItemPic;
    this.shopDetailItemRelContentLayout = shopDetailItemRelContentLayout;
    this.shopDetailItemRelSpec = shopDetailItemRelSpec;
    this.shopDetailItemTvMarketMoney = shopDetailItemTvMarketMoney;
    this.shopDetailItemTvMoney = shopDetailItemTvMoney;
    this.shopDetailItemTvName = shopDetailItemTvName;
    this.shopDetailItemTvNumber = shopDetailItemTvNumber;
    this.shopDetailItemTvSpec = shopDetailItemTvSpec;
  }
}
