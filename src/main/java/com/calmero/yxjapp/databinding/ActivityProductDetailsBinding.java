/*
 * Declares typed references for the views of the product-details screen, which the subclass
 * extracts from the inflated layout. They include a banner, four recycler views, image buttons,
 * section layouts, and text views for title, prices, quantity, freight and cart actions. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * copies each argument into its final field. No variables or observers are declared here, so the
 * fields only give callers direct access to views.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id home_rel_search, the only id in this layout without the
   * product_details prefix.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Image carousel from the com.youth.banner library, taken from slot 2 of the subclass's array.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView detailImgsRecyclerView;

  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView shopDetailImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout detailImgsLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout shopDetailLayout;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final RecyclerView specsRecyclerView;

  /**
   * Typed as a plain View, so calling widget-specific methods on it needs a cast. It comes from
   * product_details_top_view, slot 1.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView addCartText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView detailImgsText;

  @NonNull
  public final TextView freightText;

  /**
   * Its id is product_details_tv_minus, but the field is typed LinearLayout. The layout must
   * declare a LinearLayout there, or the subclass cast fails.
   */
  @NonNull
  public final LinearLayout minusLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyStageText;

  @NonNull
  public final TextView moneyStageTipText;

  @NonNull
  public final TextView moneyTipText;

  /**
   * Filled from product_details_tv_number, which sits between the minus and plus views in slot
   * order.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView payText;

  /**
   * Like minusLayout, it comes from a tv_-prefixed id, product_details_tv_plus, yet is typed
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout plusLayout;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView selfSupportText;

  @NonNull
  public final TextView shopText;

  /**
   * Comes from product_details_tv_shopping_cart_number, slot 39, next to the cart image in slot
   * 38.
   */
  @NonNull
  public final TextView shoppingCartNumberText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the field declaration order. Many share a type, so the subclass must pass
   * its cast views in exactly this order; a swap would compile but bind the wrong view.
   */
  public ActivityProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout searchLayout, Banner banner,
      RecyclerView detailImgsRecyclerView, ImageView deliveryImage, ImageView backImage,
      ImageView cartImage, ImageView chatImage, ImageView collectionImage, ImageView shareImage,
      ImageView shopDetailImage, LinearLayout bottomLayout, RelativeLayout cartLayout,
      LinearLayout chatLayout, LinearLayout deliveryLayout, LinearLayout detailImgsLayout,
      LinearLayout reportLayout, LinearLayout shopLayout, LinearLayout shopDetailLayout,
      RelativeLayout moneyLayout, RecyclerView reportRecyclerView, RecyclerView shopRecyclerView,
      RecyclerView specsRecyclerView, View topView, TextView addCartText, TextView brandText,
      TextView deliveryText, TextView detailImgsText, TextView freightText,
      LinearLayout minusLayout, TextView moneyText, TextView moneyStageText,
      TextView moneyStageTipText, TextView moneyTipText, TextView numberText, TextView payText,
      LinearLayout plusLayout, TextView reportText, TextView selfSupportText, TextView shopText,
      TextView shoppingCartNumberText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.banner = banner;
    this.detailImgsRecyclerView = detailImgsRecyclerView;
    this.deliveryImage = deliveryImage;
    this.backImage = backImage;
    this.cartImage = cartImage;
    this.chatImage = chatImage;
    this.collectionImage = collectionImage;
    this.shareImage = shareImage;
    this.shopDetailImage = shopDetailImage;
    this.bottomLayout = bottomLayout;
    this.cartLayout = cartLayout;
    this.chatLayout = chatLayout;
    this.deliveryLayout = deliveryLayout;
    this.detailImgsLayout = detailImgsLayout;
    this.reportLayout = reportLayout;
    this.shopLayout = shopLayout;
    this.shopDetailLayout = shopDetailLayout;
    this.moneyLayout = moneyLayout;
    this.reportRecyclerView = reportRecyclerView;
    this.shopRecyclerView = shopRecyclerView;
    this.specsRecyclerView = specsRecyclerView;
    this.topView = topView;
    this.addCartText = addCartText;
    this.brandText = brandText;
    this.deliveryText = deliveryText;
    this.detailImgsText = detailImgsText;
    this.freightText = freightText;
    this.minusLayout = minusLayout;
    this.moneyText = moneyText;
    this.moneyStageText = moneyStageText;
    this.moneyStageTipText = moneyStageTipText;
    this.moneyTipText = moneyTipText;
    this.numberText = numberText;
    this.payText = payText;
    this.plusLayout = plusLayout;
    this.reportText = reportText;
    this.selfSupportText = selfSupportText;
    this.shopText = shopText;
    this.shoppingCartNumberText = shoppingCartNumberText;
    this.titleText = titleText;
  }
}
