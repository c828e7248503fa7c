/*
 * Holds typed references to the nine views of the guide_shopping_item layout so callers reach them
 * as fields. GuideShoppingItemBindingImpl picks each view out of its slot array and hands them to
 * the single constructor, which stores each once in a final field. The class declares no variables
 * or observed fields.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GuideShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final CheckBox ckSelect;

  /**
   * Filled from slot 1 (R.id.guide_shopping_item_icon) with a RoundedImageView, so that view in
   * the layout must be of that type.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView imArrow;

  @NonNull
  public final RelativeLayout relSpec;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the fields, not the slots: tvMoney comes first though its view sits in
   * slot 8, so a caller must map by field, not by index.
   */
  public GuideShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvMoneyTips, CheckBox ckSelect, RoundedImageView icon,
      ImageView imArrow, RelativeLayout relSpec, TextView tvNumber, TextView tvSpec,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.ckSelect = ckSelect;
    this.icon = icon;
    this.imArrow = imArrow;
    this.relSpec = relSpec;
    this.tvNumber = tvNumber;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }
}
