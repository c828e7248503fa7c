/*
 * Holds typed references to the seven views of the top bar, so callers can reach each one directly
 * instead of searching the view tree. A ViewDataBinding subclass finds the actual instances and
 * passes them in. The fields are final and are set once, in the constructor, after the base class
 * has received the binding component, the root and the local field count.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the top bar: back button, title, right-hand text and share button.
 */
public abstract class IncludeTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public IncludeTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView shareIcon, LinearLayout backLayout, LinearLayout titleBarLayout,
      LinearLayout shareLayout, TextView rightText, TextView titleText) {
    // The base class has to be set up before any view is stored. The views arrive already found
    // and cast, so no lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.backLayout = backLayout;
    this.titleBarLayout = titleBarLayout;
    this.shareLayout = shareLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }
}
