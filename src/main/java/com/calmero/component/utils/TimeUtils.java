/*
 * All parsing and formatting use new SimpleDateFormat instances in the device's default time zone.
 * toMillis is the shared parser, and formatTime and getRemainingTime both build on it, treating 0
 * as "could not parse".
 */
package com.calmero.component.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class TimeUtils {
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Now, in the server's pattern. */
    public static String getCurrentTime() {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).format(new Date());
    }

    public static String getNowTime() {
        return getCurrentTime();
    }

    /** Milliseconds of a server time; 0 when it is empty or not in the pattern. */
    public static long toMillis(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseTime(String time) {
        return toMillis(time);
    }

    /** A server time without its seconds ("2024-05-01 08:30:15" gives "2024-05-01 08:30"). */
    public static String formatTime(String time) {
        long millis = toMillis(time);
        if (millis == 0) {
            // Text that can't be parsed is shown as it came.
            return time == null ? "" : time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * What is left until a server time, in days, hours and minutes with leading zero units
     * dropped ("2天3小时5分", "3小时0分", "5分"); "0分" once it has passed.
     */
    public static String getRemainingTime(String deadline) {
        // A deadline that can't be parsed reads as 0, so left clamps to 0 and the result is "0分".
        long left = Math.max(0, toMillis(deadline) - System.currentTimeMillis());
        long days = left / DAY;
        long hours = left % DAY / HOUR;
        // Seconds are cut off: 2 days, 3 hours, 5 minutes and 30 seconds left gives days 2, hours
        // 3 and minutes 5.
        long minutes = left % HOUR / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分";
        }
        if (hours > 0) {
            // With no whole days the day unit is dropped. Under an hour only minutes remain, so 59
            // seconds left shows "0分".
            return hours + "小时" + minutes + "分";
        }
        return minutes + "分";
    }

    public static String formatCountdown(String deadline) {
        return getRemainingTime(deadline);
    }
}
