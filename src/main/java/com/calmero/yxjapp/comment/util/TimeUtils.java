/*
 * Each public method picks patterns for its screen and hands them to format, which chooses by
 * distance from now: today, yesterday, this year or older, in the default time zone.
 */
package com.calmero.yxjapp.comment.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the comment list, the chat and the message list show them: the nearer the time, the
 * shorter the text.
 */
public class TimeUtils {

    /**
     * 评论时间：刚刚、N分钟前、N小时前（当天）、昨天 HH:mm、MM-dd（今年）、yyyy-MM-dd
     */
    public static String formatTime(long time) {
        long diff = System.currentTimeMillis() - time;
        // Integer division truncates: a gap of 150,000 ms reads 2分钟前.
        if (diff >= 60_000L && diff < 3_600_000L) {
            return diff / 60_000L + "分钟前";
        }
        // Hours only for earlier times today: 7,200,000 ms ago today reads 2小时前, while the same
        // gap across midnight goes to format, e.g. 昨天 22:15.
        if (diff >= 3_600_000L && isSameDay(time, 0)) {
            return diff / 3_600_000L + "小时前";
        }
        // Gaps under a minute reach format with justNow true, so 0 to 59,999 ms reads 刚刚; negative
        // gaps go on to the day checks.
        return format(new Date(time), true, "昨天 HH:mm", "MM-dd", "yyyy-MM-dd");
    }

    /**
     * 聊天时间：刚刚（justNow 时，一分钟内）、HH:mm（当天）、昨天 HH:mm、MM-dd HH:mm（今年）、yyyy-MM-dd HH:mm
     */
    public static String formatChatTime(Date date, boolean justNow) {
        return format(date, justNow, "昨天 HH:mm", "MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /**
     * 消息列表时间：刚刚（justNow 时，一分钟内）、HH:mm（当天）、昨天、MM-dd（今年）、yyyy-MM-dd
     */
    public static String formatMessageTime(Date date, boolean justNow) {
        return format(date, justNow, "昨天", "MM-dd", "yyyy-MM-dd");
    }

    private static String format(Date date, boolean justNow, String yesterday, String thisYear, String older) {
        long time = date.getTime();
        long diff = System.currentTimeMillis() - time;
        String pattern;
        // Checks run in order, so 刚刚 wins over today's HH:mm, and yesterday is tested before the
        // year.
        if (justNow && diff >= 0 && diff < 60_000L) {
            return "刚刚";
        } else if (isSameDay(time, 0)) {
            pattern = "HH:mm";
        } else if (isSameDay(time, -1)) {
            pattern = yesterday;
        } else if (Calendar.getInstance().get(Calendar.YEAR) == year(time)) {
            pattern = thisYear;
        } else {
            pattern = older;
        }
        // A new SimpleDateFormat per call, since that class keeps mutable state and must not be
        // shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Whether time falls on the day that is dayOffset days from today. */
    private static boolean isSameDay(long time, int dayOffset) {
        Calendar day = Calendar.getInstance();
        // add rolls the year as needed, so on January 1 an offset of -1 gives December 31 of the
        // previous year and the year plus day-of-year comparison still holds.
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(time);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    private static int year(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }
}
