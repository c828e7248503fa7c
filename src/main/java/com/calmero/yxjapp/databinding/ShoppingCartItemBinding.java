/*
 * Holds final references to fifteen views of a shopping cart item: a CheckBox, three ImageViews,
 * three LinearLayouts, six TextViews and two RelativeLayouts. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view once in
 * parameter order.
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

/**
 * Fields are named only by widget type and a number, so which layout view each holds is fixed
 * solely by its argument position at construction.
 */
public abstract class ShoppingCartItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Several parameters share a type (six TextViews, three ImageViews, three LinearLayouts), so
   * swapping two of the same type compiles without error but binds the wrong views. Nothing is
   * checked for null.
   */
  public ShoppingCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2,
      ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      RelativeLayout relativeLayout, LinearLayout linearLayout3, RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.relativeLayout = relativeLayout;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout2 = relativeLayout2;
  }
}
