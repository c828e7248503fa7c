/*
 * Holds typed references to a chat notification row whose views come in two mirrored groups, Left
 * and Right. Each group has a head image, a product card (container, title, image, name, spec,
 * money), a user card (container, title, image, name, type) and an outer container, 13 views per
 * side. All 26 fields are final and set once by a subclass constructor from mapped layout slots.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat notification row: the product or user card sent by the other side (left) or by me (right).
 */
public abstract class ChatNotificationItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by ChatNotificationItemBindingImpl; every Left field has a Right twin
   * filled from the slot 13 higher, here chatNotificationItemRightHead from slot 15.
   */
  @NonNull
  public final ImageView chatNotificationItemLeftHead;

  @NonNull
  public final ImageView chatNotificationItemLeftImgProduct;

  /**
   * Product card container for the left side, from slot 3; its five child views sit in slots 4 to
   * 8.
   */
  @NonNull
  public final RelativeLayout chatNotificationItemLeftRel;

  @NonNull
  public final TextView chatNotificationItemLeftTvProductMoney;

  @NonNull
  public final TextView chatNotificationItemLeftTvProductName;

  @NonNull
  public final TextView chatNotificationItemLeftTvProductSpec;

  @NonNull
  public final TextView chatNotificationItemLeftTvTitle;

  /**
   * The user card's fields reuse the Product wording (ImgProduct, TvProductName, TvProductType)
   * but belong to the user card container in slot 9, with children in slots 10 to 13.
   */
  @NonNull
  public final ImageView chatNotificationItemLeftUserCardImgProduct;

  @NonNull
  public final RelativeLayout chatNotificationItemLeftUserCardRel;

  @NonNull
  public final TextView chatNotificationItemLeftUserCardTvProductName;

  @NonNull
  public final TextView chatNotificationItemLeftUserCardTvProductType;

  @NonNull
  public final TextView chatNotificationItemLeftUserCardTvTitle;

  /**
   * Outer left container, from slot 1, the first id in the layout; the right one is in slot 14.
   */
  @NonNull
  public final RelativeLayout chatNotificationItemLeftView;

  /**
   * First of the Right group, from slot 15; Right fields follow the same order as the Left ones.
   */
  @NonNull
  public final ImageView chatNotificationItemRightHead;

  @NonNull
  public final ImageView chatNotificationItemRightImgProduct;

  @NonNull
  public final RelativeLayout chatNotificationItemRightRel;

  @NonNull
  public final TextView chatNotificationItemRightTvProductMoney;

  @NonNull
  public final TextView chatNotificationItemRightTvProductName;

  @NonNull
  public final TextView chatNotificationItemRightTvProductSpec;

  @NonNull
  public final TextView chatNotificationItemRightTvTitle;

  @NonNull
  public final ImageView chatNotificationItemRightUserCardImgProduct;

  @NonNull
  public final RelativeLayout chatNotificationItemRightUserCardRel;

  @NonNull
  public final TextView chatNotificationItemRightUserCardTvProductName;

  @NonNull
  public final TextView chatNotificationItemRightUserCardTvProductType;

  @NonNull
  public final TextView chatNotificationItemRightUserCardTvTitle;

  @NonNull
  public final RelativeLayout chatNotificationItemRightView;

  /**
   * The 26 views arrive in alphabetical order, all Left before all Right, so argument position
   * differs from slot number; for example the fourth argument,
   * chatNotificationItemLeftTvProductMoney, comes from slot 8.
   */
  public ChatNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatNotificationItemLeftHead, ImageView chatNotificationItemLeftImgProduct,
      RelativeLayout chatNotificationItemLeftRel, TextView chatNotificationItemLeftTvProductMoney,
      TextView chatNotificationItemLeftTvProductName,
      TextView chatNotificationItemLeftTvProductSpec, TextView chatNotificationItemLeftTvTitle,
      ImageView chatNotificationItemLeftUserCardImgProduct,
      RelativeLayout chatNotificationItemLeftUserCardRel,
      TextView chatNotificationItemLeftUserCardTvProductName,
      TextView chatNotificationItemLeftUserCardTvProductType,
      TextView chatNotificationItemLeftUserCardTvTitle, RelativeLayout chatNotificationItemLeftView,
      ImageView chatNotificationItemRightHead, ImageView chatNotificationItemRightImgProduct,
      RelativeLayout chatNotificationItemRightRel, TextView chatNotificationItemRightTvProductMoney,
      TextView chatNotificationItemRightTvProductName,
      TextView chatNotificationItemRightTvProductSpec, TextView chatNotificationItemRightTvTitle,
      ImageView chatNotificationItemRightUserCardImgProduct,
      RelativeLayout chatNotificationItemRightUserCardRel,
      TextView chatNotificationItemRightUserCardTvProductName,
      TextView chatNotificationItemRightUserCardTvProductType,
      TextView chatNotificationItemRightUserCardTvTitle,
      RelativeLayout chatNotificationItemRightView) {
    // The Impl passes 0 as the field count, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatNotificationItemLeftHead = chatNotificationItemLeftHead;
    this.chatNotificationItemLeftImgProduct = chatNotificationItemLeftImgProduct;
    this.chatNotificationItemLeftRel = chatNotificationItemLeftRel;
    this.chatNotificationItemLeftTvProductMoney = chatNotificationItemLeftTvProductMoney;
    this.chatNotificationItemLeftTvProductName = chatNotificationItemLeftTvProductName;
    this.chatNotificationItemLeftTvProductSpec = chatNotificationItemLeftTvProductSpec;
    this.chatNotificationItemLeftTvTitle = chatNotificationItemLeftTvTitle;
    this.chatNotificationItemLeftUserCardImgProduct = chatNotificationItemLeftUserCardImgProduct;
    this.chatNotificationItemLeftUserCardRel = chatNotificationItemLeftUserCardRel;
    this.chatNotificationItemLeftUserCardTvProductName = chatNotificationItemLeftUserCardTvProductName;
    this.chatNotificationItemLeftUserCardTvProductType = chatNotificationItemLeftUserCardTvProductType;
    this.chatNotificationItemLeftUserCardTvTitle = chatNotificationItemLeftUserCardTvTitle;
    this.chatNotificationItemLeftView = chatNotificationItemLeftView;
    this.chatNotificationItemRightHead = chatNotificationItemRightHead;
    this.chatNotificationItemRightImgProduct = chatNotificationItemRightImgProduct;
    this.chatNotificationItemRightRel = chatNotificationItemRightRel;
    this.chatNotificationItemRightTvProductMoney = chatNotificationItemRightTvProductMoney;
    this.chatNotificationItemRightTvProductName = chatNotificationItemRightTvProductName;
    this.chatNotificationItemRightTvProductSpec = chatNotificationItemRightTvProductSpec;
    this.chatNotificationItemRightTvTitle = chatNotificationItemRightTvTitle;
    this.chatNotificationItemRightUserCardImgProduct = chatNotificationItemRightUserCardImgProduct;
    this.chatNotificationItemRightUserCardRel = chatNotificationItemRightUserCardRel;
    this.chatNotificationItemRightUserCardTvProductName = chatNotificationItemRightUserCardTvProductName;
    this.chatNotificationItemRightUserCardTvProductType = chatNotificationItemRightUserCardTvProductType;
    this.chatNotificationItemRightUserCardTvTitle = chatNotificationItemRightUserCardTvTitle;
    this.chatNotificationItemRightView = chatNotificationItemRightView;
  }
}
