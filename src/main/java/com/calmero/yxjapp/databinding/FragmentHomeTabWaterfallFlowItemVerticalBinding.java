/*
 * Declares the eight views of a vertical waterfall list item for direct access: type, favourite
 * and logo images, the favourite-count layout, a rounded picture and three text views. A subclass
 * passes each view once through the constructor, and the fields never change afterwards.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentHomeTabWaterfallFlowItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleTypeImage;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout collectionLayout;

  /**
   * Uses the rounded image view library type, so the subclass must cast its slot to that class.
   */
  @NonNull
  public final RoundedImageView picImage;

  @NonNull
  public final TextView collectionNumText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  public FragmentHomeTabWaterfallFlowItemVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleTypeImage, ImageView collectionImage,
      ImageView logoImage, LinearLayout collectionLayout, RoundedImageView picImage,
      TextView collectionNumText, TextView contentText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTypeImage = articleTypeImage;
    this.collectionImage = collectionImage;
    this.logoImage = logoImage;
    this.collectionLayout = collectionLayout;
    this.picImage = picImage;
    this.collectionNumText = collectionNumText;
    this.contentText = contentText;
    this.nameText = nameText;
  }
}
