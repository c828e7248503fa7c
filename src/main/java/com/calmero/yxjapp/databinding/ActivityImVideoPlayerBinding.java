/*
 * Holds typed, non-null references to the video player screen's views: a player widget, an image,
 * an icon font view, top and bottom bars, a seek bar and a surface. Each reference is assigned
 * once in the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valviza.video_lib.video.TourVideoPlayer;
import com.valviza.video_lib.video.util.CTTourIconFont;

public abstract class ActivityImVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TourVideoPlayer videoPlayer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CTTourIconFont iconFont;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Arguments are stored in the order given, so any subclass must pass the views in this order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityImVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TourVideoPlayer videoPlayer, ImageView imageView,
      CTTourIconFont iconFont, LinearLayout topLayout, LinearLayout bottomLayout, SeekBar seekBar,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.imageView = imageView;
    this.iconFont = iconFont;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
  }
}
