/*
 * Declares typed references for the video player screen. These cover a SurfaceView and a player
 * view, a background image, loading and center-start indicators, a seek bar, a header with head
 * image, name and follow control, and a title. They also cover a bottom bar with a to-comment
 * entry and its own head image, plus collection, fabulous, comment, share, back and setting
 * controls. Several controls come as a LinearLayout container paired with an ImageView and a
 * TextView, each a separate reference. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each reference.
 */
package com.calmero.yxjapp.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valviza.video_lib.video.TourVideoPlayer;
import com.valviza.video_lib.video.util.CTTourIconFont;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Typed as TourVideoPlayer, a class from an imported video library, rather than as a plain View.
   */
  @NonNull
  public final TourVideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerBg;

  @NonNull
  public final LinearLayout videoPlayerBottomLayout;

  /**
   * Typed as CTTourIconFont from the same imported library.
   */
  @NonNull
  public final CTTourIconFont videoPlayerCenterStart;

  @NonNull
  public final ImageView videoPlayerImgCollection;

  @NonNull
  public final ImageView videoPlayerImgComment;

  @NonNull
  public final ImageView videoPlayerImgFabulous;

  @NonNull
  public final ImageView videoPlayerImgFollow;

  @NonNull
  public final ImageView videoPlayerImgHead;

  @NonNull
  public final ImageView videoPlayerImgShare;

  @NonNull
  public final LinearLayout videoPlayerLinBack;

  /**
   * Collection, comment, fabulous, follow and share each have three references: a LinearLayout
   * like this one, an ImageView and a TextView.
   */
  @NonNull
  public final LinearLayout videoPlayerLinCollection;

  @NonNull
  public final LinearLayout videoPlayerLinComment;

  @NonNull
  public final LinearLayout videoPlayerLinFabulous;

  @NonNull
  public final LinearLayout videoPlayerLinFollow;

  @NonNull
  public final LinearLayout videoPlayerLinHead;

  @NonNull
  public final LinearLayout videoPlayerLinSetting;

  @NonNull
  public final LinearLayout videoPlayerLinShare;

  @NonNull
  public final LinearLayout videoPlayerLinToComment;

  @NonNull
  public final LinearLayout videoPlayerLoadingLinear;

  /**
   * Held as a SeekBar, so its progress and listener methods need no cast.
   */
  @NonNull
  public final SeekBar videoPlayerSeekbar;

  @NonNull
  public final SurfaceView videoPlayerSurfaceView;

  @NonNull
  public final ImageView videoPlayerToCommentImgMyHead;

  @NonNull
  public final TextView videoPlayerTvCollection;

  @NonNull
  public final TextView videoPlayerTvComment;

  @NonNull
  public final TextView videoPlayerTvFabulous;

  @NonNull
  public final TextView videoPlayerTvFollow;

  @NonNull
  public final TextView videoPlayerTvName;

  @NonNull
  public final TextView videoPlayerTvShare;

  @NonNull
  public final TextView videoPlayerTvTitle;

  /**
   * Parameter order follows the field order above, not the view slot order; a caller picking each
   * argument by slot index must update its call at the same position whenever a parameter is
   * inserted.
   */
  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TourVideoPlayer videoPlayer, ImageView videoPlayerBg,
      LinearLayout videoPlayerBottomLayout, CTTourIconFont videoPlayerCenterStart,
      ImageView videoPlayerImgCollection, ImageView videoPlayerImgComment,
      ImageView videoPlayerImgFabulous, ImageView videoPlayerImgFollow,
      ImageView videoPlayerImgHead, ImageView videoPlayerImgShare,
      LinearLayout videoPlayerLinBack, LinearLayout videoPlayerLinCollection,
      LinearLayout videoPlayerLinComment, LinearLayout videoPlayerLinFabulous,
      LinearLayout videoPlayerLinFollow, LinearLayout videoPlayerLinHead,
      LinearLayout videoPlayerLinSetting, LinearLayout videoPlayerLinShare,
      LinearLayout videoPlayerLinToComment, LinearLayout videoPlayerLoadingLinear,
      SeekBar videoPlayerSeekbar,
      SurfaceView videoPlayerSurfaceView, ImageView videoPlayerToCommentImgMyHead,
      TextView videoPlayerTvCollection, TextView videoPlayerTvComment,
      TextView videoPlayerTvFabulous, TextView videoPlayerTvFollow, TextView videoPlayerTvName,
      TextView videoPlayerTvShare, TextView videoPlayerTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.videoPlayerBg = videoPlayerBg;
    this.videoPlayerBottomLayout = videoPlayerBottomLayout;
    this.videoPlayerCenterStart = videoPlayerCenterStart;
    this.videoPlayerImgCollection = videoPlayerImgCollection;
    this.videoPlayerImgComment = videoPlayerImgComment;
    this.videoPlayerImgFabulous = videoPlayerImgFabulous;
    this.videoPlayerImgFollow = videoPlayerImgFollow;
    this.videoPlayerImgHead = videoPlayerImgHead;
    this.videoPlayerImgShare = videoPlayerImgShare;
    this.videoPlayerLinBack = videoPlayerLinBack;
    this.videoPlayerLinCollection = videoPlayerLinCollection;
    this.videoPlayerLinComment = videoPlayerLinComment;
    this.videoPlayerLinFabulous = videoPlayerLinFabulous;
    this.videoPlayerLinFollow = videoPlayerLinFollow;
    this.videoPlayerLinHead = videoPlayerLinHead;
    this.videoPlayerLinSetting = videoPlayerLinSetting;
    this.videoPlayerLinShare = videoPlayerLinShare;
    this.videoPlayerLinToComment = videoPlayerLinToComment;
    this.videoPlayerLoadingLinear = videoPlayerLoadingLinear;
    this.videoPlayerSeekbar = videoPlayerSeekbar;
    this.videoPlayerSurfaceView = videoPlayerSurfaceView;
    this.videoPlayerToCommentImgMyHead = videoPlayerToCommentImgMyHead;
    this.videoPlayerTvCollection = videoPlayerTvCollection;
    this.videoPlayerTvComment = videoPlayerTvComment;
    this.videoPlayerTvFabulous = videoPlayerTvFabulous;
    this.videoPlayerTvFollow = videoPlayerTvFollow;
    this.videoPlayerTvName = videoPlayerTvName;
    this.videoPlayerTvShare = videoPlayerTvShare;
    this.videoPlayerTvTitle = videoPlayerTvTitle;
  }
}
