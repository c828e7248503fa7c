/*
 * Base type for a decoration-knowledge list item. It keeps final references to one image view and
 * four text views, and passes the root and local field count up to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DecorationKnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView fabulousText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are assigned in parameter order, so subclasses must pass views in this same order:
   * picture, collectionText, contentText, fabulousText, titleText.
   */
  public DecorationKnowledgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView picture, TextView collectionText, TextView contentText,
      TextView fabulousText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.collectionText = collectionText;
    this.contentText = contentText;
    this.fabulousText = fabulousText;
    this.titleText = titleText;
  }
}
