/*
 * Holds typed handles for one brand-materials list item: eleven views, each set once by the
 * constructor and final afterwards. The subclass fills them positionally from its mapped array.
 * The four TextView parameters, for instance, must stay in their listed order, or text set through
 * one field would land in another view.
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

public abstract class FragmentBrandMaterialsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAddCart;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final ImageView imCollection;

  @NonNull
  public final LinearLayout linMarketValue;

  @NonNull
  public final LinearLayout linMoney;

  /**
   * A RoundedImageView, so its subclass methods are available without a cast.
   */
  @NonNull
  public final RoundedImageView pic;

  @NonNull
  public final RelativeLayout relShop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShopName;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0 because the item observes
   * nothing.
   */
  public FragmentBrandMaterialsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imAddCart, ImageView imArrow, ImageView imCollection,
      LinearLayout linMarketValue, LinearLayout linMoney, RoundedImageView pic,
      RelativeLayout relShop, TextView tvContent, TextView tvMarketValue, TextView tvMoney,
      TextView tvShopName) {
    // Runs before the assignments below, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.imAddCart = imAddCart;
    this.imArrow = imArrow;
    this.imCollection = imCollection;
    this.linMarketValue = linMarketValue;
    this.linMoney = linMoney;
    this.pic = pic;
    this.relShop = relShop;
    this.tvContent = tvContent;
    this.tvMarketValue = tvMarketValue;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
  }
}
