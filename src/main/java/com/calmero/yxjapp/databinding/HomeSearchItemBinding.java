/*
 * Holds eleven typed view references for an item layout so callers reach them as fields instead of
 * looking them up by id. The only constructor sets up ViewDataBinding first and then stores each
 * view once in a final field; nothing else in the class reads or changes them. The class is
 * abstract, so a subclass must locate the views and pass all eleven in parameter order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * Parameter order matches the field order; seven of the parameters are TextView and two are
   * ImageView, so swapping two of the same type compiles but attaches a label to the wrong view.
   */
  public HomeSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView icon, TextView titleText,
      TextView subtitleText, TextView priceText, ImageView arrowIcon, TextView tagText,
      TextView countText, TextView statusText, TextView extraText) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the superclass
    // must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.arrowIcon = arrowIcon;
    this.tagText = tagText;
    this.countText = countText;
    this.statusText = statusText;
    this.extraText = extraText;
  }
}
