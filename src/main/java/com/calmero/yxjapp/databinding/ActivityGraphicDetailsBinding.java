/*
 * Declares the graphic-details screen's views as final fields: a banner, a header with back, edit
 * and follow controls, the collapsible content text and a list, and a bottom bar with comment,
 * collection, like and share items. It observes nothing itself. ActivityGraphicDetailsBindingImpl
 * finds each view by id and hands them to the constructor in a fixed order, so the parameter list
 * and the subclass's casts must stay aligned.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.view.CollapsibleTextView;
import com.youth.banner.Banner;

public abstract class ActivityGraphicDetailsBinding extends ViewDataBinding {
  /**
   * Banner from com.youth.banner, filled from slot 11.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomRightLayout;

  /**
   * Typed as plain View, so any view class under that id fits; the subclass takes it from slot 17.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView fabulousImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView shearImage;

  @NonNull
  public final LinearLayout allCommentLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout fabulousLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout shearLayout;

  @NonNull
  public final LinearLayout toCommentLayout;

  /**
   * The RecyclerView from slot 14.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Also a plain View, taken from slot 10.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView allCommentText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView commentText;

  /**
   * A CollapsibleTextView, not a plain TextView, so its cast in the subclass needs that exact
   * class; it comes from slot 13.
   */
  @NonNull
  public final CollapsibleTextView contentText;

  @NonNull
  public final TextView fabulousText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shearText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass fills this from the view with id video_player_to_comment_img_my_head in slot 20,
   * the only id without the graphic_details prefix.
   */
  @NonNull
  public final ImageView myHeadImage;

  /**
   * Arguments are positional: swapping two of the same type, such as two ImageViews, would still
   * compile but bind the wrong views.
   */
  public ActivityGraphicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout bottomLayout, LinearLayout bottomRightLayout, View bottomLine,
      ImageView collectionImage, ImageView commentImage, ImageView fabulousImage,
      ImageView followImage, ImageView headImage, ImageView shearImage,
      LinearLayout allCommentLayout, LinearLayout backLayout, LinearLayout collectionLayout,
      LinearLayout commentLayout, LinearLayout editLayout, LinearLayout fabulousLayout,
      LinearLayout followLayout, LinearLayout rightLayout, LinearLayout shearLayout,
      LinearLayout toCommentLayout, RecyclerView listRecycler, RelativeLayout topLayout,
      View topLine, TextView allCommentText, TextView collectionText, TextView commentText,
      CollapsibleTextView contentText, TextView fabulousText, TextView followText, TextView nameText,
      TextView shearText, TextView titleText, ImageView myHeadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.bottomLine = bottomLine;
    this.collectionImage = collectionImage;
    this.commentImage = commentImage;
    this.fabulousImage = fabulousImage;
    this.followImage = followImage;
    this.headImage = headImage;
    this.shearImage = shearImage;
    this.allCommentLayout = allCommentLayout;
    this.backLayout = backLayout;
    this.collectionLayout = collectionLayout;
    this.commentLayout = commentLayout;
    this.editLayout = editLayout;
    this.fabulousLayout = fabulousLayout;
    this.followLayout = followLayout;
    this.rightLayout = rightLayout;
    this.shearLayout = shearLayout;
    this.toCommentLayout = toCommentLayout;
    this.listRecycler = listRecycler;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.allCommentText = allCommentText;
    this.collectionText = collectionText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.fabulousText = fabulousText;
    this.followText = followText;
    this.nameText = nameText;
    this.shearText = shearText;
    this.titleText = titleText;
    this.myHeadImage = myHeadImage;
  }
}
