/*
 * Keeps final references to seven views of a layout: a status image, a back container and five
 * text views. All are assigned once in the constructor, and subclasses provide the views. The
 * binding component, root and local field count are passed first to ViewDataBinding, as Java
 * requires.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationCommitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRecertify;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Subclasses must pass the views in exactly this parameter order.
   */
  public ActivityAuthenticationCommitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageStatus, LinearLayout linearBack, TextView tvBack,
      TextView tvRecertify, TextView tvStatus, TextView tvTips, TextView tvTitleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatus = imageStatus;
    this.linearBack = linearBack;
    this.tvBack = tvBack;
    this.tvRecertify = tvRecertify;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitleStatus = tvTitleStatus;
  }
}
