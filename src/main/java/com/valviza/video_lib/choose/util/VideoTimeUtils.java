package com.valviza.video_lib.choose.util;

/**
 * 描述  录像时间帮助类
 */
public class VideoTimeUtils {

    /**
     * 获取视频文件时间
     *
     * @param millisecond 毫秒
     * @return 转换后的字符串
     */
    public static String formatDuration(long millisecond) {
        // Zero and negative values are shown as "0:00".
        String durationStr = "0:00";
        if (millisecond > 0) {
            StringBuilder sb = new StringBuilder();

            // The whole duration is rounded to seconds first, so 59,600 ms gives "01:00".
            long seconds = Math.round(millisecond / 1000.0);
            // Whole minutes are never wrapped into hours, so 3,600,000 ms gives "60:00".
            long minute = seconds / 60;
            long second = seconds % 60;

            // The minute is padded to two digits here, unlike the "0:00" fallback above.
            if (minute < 10) {
                sb.append("").append(0);
            }
            sb.append(minute).append(":");

            if (second < 10) {
                sb.append(0);
            }
            sb.append(second);

            durationStr = sb.toString();
        }

        return durationStr;
    }
}
