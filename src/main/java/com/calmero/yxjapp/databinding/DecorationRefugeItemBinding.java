/*
 * Base type for a decoration-refuge list item. It holds final references to an arrow image and
 * three text views, and passes the root and local field count up to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DecorationRefugeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is assigned exactly as passed, in the order arrowImage, contentText, tagText,
   * titleText.
   */
  public DecorationRefugeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, TextView contentText, TextView tagText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.contentText = contentText;
    this.tagText = tagText;
    this.titleText = titleText;
  }
}
