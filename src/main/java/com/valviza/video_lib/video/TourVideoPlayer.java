/*
 * A plain FrameLayout for the video area, adding nothing beyond the constructor used when
 * inflating from XML.
 */
package com.valviza.video_lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频播放区域（画面由 Activity 中的 SurfaceView 与播放器绘制）
 */
public class TourVideoPlayer extends FrameLayout {

    public TourVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
