/*
 * Names the video-cache folder under the app's cache directory; only the File object is built,
 * nothing is created on disk.
 */
package com.valviza.video_lib.util;

import android.content.Context;

import java.io.File;

public class Utils {

    /**
     * 视频缓存目录
     */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
