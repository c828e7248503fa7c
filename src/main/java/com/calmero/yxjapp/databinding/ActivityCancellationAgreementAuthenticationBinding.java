/*
 * Abstract binding that holds, as final fields, the views of an authentication screen and one
 * included top-bar binding. The constructor takes them positionally and assigns each once, so the
 * subclass must pass its casts in exactly this parameter order. The root and local-field count go
 * straight to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancellationAgreementAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeEditText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ImageView resultStatusImage;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultConfirmText;

  @NonNull
  public final TextView resultTipsText;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  /**
   * An included layout's binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeTopLayoutBinding topLayoutBinding;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView wxImage;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or ImageView
   * arguments would still compile but would attach the wrong views.
   */
  public ActivityCancellationAgreementAuthenticationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatEditText codeEditText, View lineView,
      LinearLayout phoneLayout, ImageView qqImage, ImageView resultStatusImage,
      LinearLayout resultLayout, TextView resultConfirmText, TextView resultTipsText,
      LinearLayout thirdPartyLayout, IncludeTopLayoutBinding topLayoutBinding, TextView confirmText,
      TextView getCodeText, TextView phoneText, ImageView wxImage) {
    // Must run first, as Java requires, before any of the final fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.lineView = lineView;
    this.phoneLayout = phoneLayout;
    this.qqImage = qqImage;
    this.resultStatusImage = resultStatusImage;
    this.resultLayout = resultLayout;
    this.resultConfirmText = resultConfirmText;
    this.resultTipsText = resultTipsText;
    this.thirdPartyLayout = thirdPartyLayout;
    this.topLayoutBinding = topLayoutBinding;
    this.confirmText = confirmText;
    this.getCodeText = getCodeText;
    this.phoneText = phoneText;
    this.wxImage = wxImage;
  }
}
