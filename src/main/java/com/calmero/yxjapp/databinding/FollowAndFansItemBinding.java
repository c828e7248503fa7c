/*
 * Base type for a follow-and-fans list item. It keeps final references to two image views, a
 * right-side LinearLayout and three text views, and passes the root and local field count up to
 * ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FollowAndFansItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * Fields are set in parameter order, so a subclass must pass settingImage first and nameText
   * last.
   */
  public FollowAndFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingImage, LinearLayout rightLayout, ImageView picture, TextView btnText,
      TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingImage = settingImage;
    this.rightLayout = rightLayout;
    this.picture = picture;
    this.btnText = btnText;
    this.countText = countText;
    this.nameText = nameText;
  }
}
