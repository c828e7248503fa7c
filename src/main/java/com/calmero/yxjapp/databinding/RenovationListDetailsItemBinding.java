/*
 * Holds typed, final references to eight views of a list detail item. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then stores each view once.
 * RenovationListDetailsItemBindingImpl supplies the views by casting array slots in this parameter
 * order, so a parameter change needs the same change there.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valviza.video_lib.video.util.CTTourIconFont;

public abstract class RenovationListDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView renovationListDetailsItemImCollection;

  @NonNull
  public final ImageView renovationListDetailsItemImLogo;

  @NonNull
  public final LinearLayout renovationListDetailsItemLinCollection;

  /**
   * RoundedImageView from the makeramen library; the subclass fills it from slot 1.
   */
  @NonNull
  public final RoundedImageView renovationListDetailsItemPic;

  @NonNull
  public final TextView renovationListDetailsItemTvCollectionNum;

  @NonNull
  public final TextView renovationListDetailsItemTvName;

  @NonNull
  public final TextView renovationListDetailsItemTvTitle;

  /**
   * Typed as CTTourIconFont, which the subclass casts from slot 2, so the layout view with that id
   * must be of that class.
   */
  @NonNull
  public final CTTourIconFont renovationListDetailsItemVideoPlayer;

  /**
   * The parameters follow field-name order. For example, the first view is bindings[7] in the
   * subclass, and the last is bindings[2].
   */
  public RenovationListDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView renovationListDetailsItemImCollection,
      ImageView renovationListDetailsItemImLogo,
      LinearLayout renovationListDetailsItemLinCollection,
      RoundedImageView renovationListDetailsItemPic,
      TextView renovationListDetailsItemTvCollectionNum, TextView renovationListDetailsItemTvName,
      TextView renovationListDetailsItemTvTitle,
      CTTourIconFont renovationListDetailsItemVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renovationListDetailsItemImCollection = renovationListDetailsItemImCollection;
    this.renovationListDetailsItemImLogo = renovationListDetailsItemImLogo;
    this.renovationListDetailsItemLinCollection = renovationListDetailsItemLinCollection;
    this.renovationListDetailsItemPic = renovationListDetailsItemPic;
    this.renovationListDetailsItemTvCollectionNum = renovationListDetailsItemTvCollectionNum;
    this.renovationListDetailsItemTvName = renovationListDetailsItemTvName;
    this.renovationListDetailsItemTvTitle = renovationListDetailsItemTvTitle;
    this.renovationListDetailsItemVideoPlayer = renovationListDetailsItemVideoPlayer;
  }
}
