/*
 * Checks TimeUtils' labels against the clock: ten seconds ago reads 刚刚, minutes ago a clock time
 * or N分钟前, yesterday 昨天, and a time last year a full date.
 */
package com.calmero.yxjapp.comment.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** The time labels that the chat (its "刚刚" anchor), the message list and the comments rest on. */
public class TimeUtilsTest {
    private static final long MINUTE = 60_000L;

    @Test
    public void nearTimesReadShortAndOlderOnesAsDates() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.formatChatTime(new Date(now - 10_000L), true));
        // Just after midnight, two minutes ago falls on yesterday, hence the optional 昨天 prefix.
        assertTrue(TimeUtils.formatChatTime(new Date(now - 2 * MINUTE), true).matches("(昨天 )?\\d\\d:\\d\\d"));
        assertEquals("5分钟前", TimeUtils.formatTime(now - 5 * MINUTE));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertTrue(TimeUtils.formatChatTime(yesterday.getTime(), true).matches("昨天 \\d\\d:\\d\\d"));
        assertEquals("昨天", TimeUtils.formatMessageTime(yesterday.getTime(), true));

        Calendar lastYear = Calendar.getInstance();
        // A time in an earlier year makes both formats spell out the year, month and day.
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.MARCH, 5, 8, 30);
        assertEquals((lastYear.get(Calendar.YEAR)) + "-03-05 08:30", TimeUtils.formatChatTime(lastYear.getTime(), true));
        assertEquals(lastYear.get(Calendar.YEAR) + "-03-05", TimeUtils.formatMessageTime(lastYear.getTime(), true));
    }
}
