/*
 * Holds final references to the authentication-info screen. It has three RelativeLayout rows, each
 * with a title, a value text and an arrow icon, one with an extra tips text, plus a nested binding
 * for the included top bar. One constructor assigns every field once from views the subclass
 * passes in.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPerfectAuthenticationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView characteristicArrow;

  @NonNull
  public final TextView characteristicTitle;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final ImageView experienceArrow;

  /**
   * A nested binding, not a view; the subclass registers it as a child so its changes are reported
   * here.
   */
  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final RelativeLayout characteristicLayout;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final RelativeLayout wxNumLayout;

  @NonNull
  public final TextView characteristicText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final TextView experienceTipsText;

  @NonNull
  public final TextView wxNumText;

  @NonNull
  public final ImageView wxNumArrow;

  @NonNull
  public final TextView wxNumTitle;

  /**
   * Parameter order differs from the field order and mixes same-typed views, so arguments must be
   * passed strictly by position. _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  public ActivityPerfectAuthenticationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView characteristicArrow, TextView characteristicTitle,
      TextView experienceTitle, ImageView experienceArrow, IncludeTopLayoutBinding topLayout,
      RelativeLayout characteristicLayout, RelativeLayout experienceLayout,
      RelativeLayout wxNumLayout, TextView characteristicText, TextView experienceText,
      TextView experienceTipsText, TextView wxNumText, ImageView wxNumArrow,
      TextView wxNumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characteristicArrow = characteristicArrow;
    this.characteristicTitle = characteristicTitle;
    this.experienceTitle = experienceTitle;
    this.experienceArrow = experienceArrow;
    this.topLayout = topLayout;
    this.characteristicLayout = characteristicLayout;
    this.experienceLayout = experienceLayout;
    this.wxNumLayout = wxNumLayout;
    this.characteristicText = characteristicText;
    this.experienceText = experienceText;
    this.experienceTipsText = experienceTipsText;
    this.wxNumText = wxNumText;
    this.wxNumArrow = wxNumArrow;
    this.wxNumTitle = wxNumTitle;
  }
}
