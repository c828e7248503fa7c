/*
 * Declares references to the update page's image, root RelativeLayout and update text view. It
 * hands the binding component, root view and observed-field count to ViewDataBinding and stores
 * the three views, so the root layout is reachable as an ordinary field.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdatePagePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView updatePagePictureImg;

  @NonNull
  public final RelativeLayout updatePagePictureRelRoot;

  @NonNull
  public final TextView updatePagePictureTvUpdate;

  public ActivityUpdatePagePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView updatePagePictureImg,
      RelativeLayout updatePagePictureRelRoot, TextView updatePagePictureTvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updatePagePictureImg = updatePagePictureImg;
    this.updatePagePictureRelRoot = updatePagePictureRelRoot;
    this.updatePagePictureTvUpdate = updatePagePictureTvUpdate;
  }
}
