/*
 * Holds typed references to the nine views of a case card: the rounded picture, type icon and
 * text, content text, logo and name, and a collection container with its icon and count. A
 * subclass constructor sets each field once from mapped layout slots.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a case card: picture, type, text, author and collection count.
 */
public abstract class ClassicCaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classicCaseItemImArticleType;

  @NonNull
  public final ImageView classicCaseItemImCollection;

  @NonNull
  public final ImageView classicCaseItemImLogo;

  @NonNull
  public final LinearLayout classicCaseItemLinCollection;

  /**
   * Typed as the library's RoundedImageView rather than a plain ImageView, so the Impl's cast of
   * slot 1 depends on the layout using that view class.
   */
  @NonNull
  public final RoundedImageView classicCaseItemPic;

  @NonNull
  public final TextView classicCaseItemTvCollectionNum;

  @NonNull
  public final TextView classicCaseItemTvContent;

  @NonNull
  public final TextView classicCaseItemTvName;

  @NonNull
  public final TextView classicCaseItemTvType;

  /**
   * Parameters follow alphabetical field order, not layout order; the Impl therefore passes slot 2
   * first and slot 1 fifth, and all three places change together when a view is added.
   */
  public ClassicCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classicCaseItemImArticleType, ImageView classicCaseItemImCollection,
      ImageView classicCaseItemImLogo, LinearLayout classicCaseItemLinCollection,
      RoundedImageView classicCaseItemPic, TextView classicCaseItemTvCollectionNum,
      TextView classicCaseItemTvContent, TextView classicCaseItemTvName,
      TextView classicCaseItemTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicCaseItemImArticleType = classicCaseItemImArticleType;
    this.classicCaseItemImCollection = classicCaseItemImCollection;
    this.classicCaseItemImLogo = classicCaseItemImLogo;
    this.classicCaseItemLinCollection = classicCaseItemLinCollection;
    this.classicCaseItemPic = classicCaseItemPic;
    this.classicCaseItemTvCollectionNum = classicCaseItemTvCollectionNum;
    this.classicCaseItemTvContent = classicCaseItemTvContent;
    this.classicCaseItemTvName = classicCaseItemTvName;
    this.classicCaseItemTvType = classicCaseItemTvType;
  }
}
