/*
 * Formats a video duration in milliseconds for display by handing it straight to
 * VideoTimeUtils.formatDuration.
 */
package com.valviza.video_lib.video;

import com.valviza.video_lib.choose.util.VideoTimeUtils;

public class TourVideoUtil {

    /**
     * 视频时长（毫秒）显示为 分:秒
     */
    public static String formatDuration(long millisecond) {
        return VideoTimeUtils.formatDuration(millisecond);
    }
}
