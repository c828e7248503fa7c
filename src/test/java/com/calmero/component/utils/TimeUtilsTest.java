/*
 * Pins how TimeUtils parses and shows server times in SERVER_PATTERN and how it words the time
 * left until a future server time. Times are built from the current clock, so only the minute text
 * is compared.
 */
package com.calmero.component.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** Server times as the order and after-sales screens show them. */
public class TimeUtilsTest {
    private static final long MINUTE = 60_000L;

    private static String inServerPattern(long millis) {
        // Formats in the JVM's default time zone, so the round trip below works only if toMillis
        // parses in that zone too.
        return new SimpleDateFormat(TimeUtils.SERVER_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    @Test
    public void serverTimesParseAndShowWithoutSeconds() {
        long millis = TimeUtils.toMillis("2024-05-01 08:30:15");
        assertEquals("2024-05-01 08:30:15", inServerPattern(millis));
        assertEquals(millis, TimeUtils.parseTime("2024-05-01 08:30:15"));
        // An unparseable string yields 0 instead of throwing.
        assertEquals(0, TimeUtils.toMillis("not a time"));
        assertEquals("2024-05-01 08:30", TimeUtils.formatTime("2024-05-01 08:30:15"));
        assertEquals("", TimeUtils.formatTime(null));
    }

    @Test
    public void remainingTimeDropsLeadingZeroUnits() {
        long now = System.currentTimeMillis();
        // half a minute of slack so the seconds that pass while the test runs don't change the text
        assertEquals("2天3小时5分", TimeUtils.getRemainingTime(inServerPattern(now + ((2 * 24 + 3) * 60 + 5) * MINUTE + 30_000)));
        // formatCountdown keeps the 0分 after the hours, while getRemainingTime drops zero days and
        // hours and shows only 5分.
        assertEquals("3小时0分", TimeUtils.formatCountdown(inServerPattern(now + 180 * MINUTE + 30_000)));
        assertEquals("5分", TimeUtils.getRemainingTime(inServerPattern(now + 5 * MINUTE + 30_000)));
        // A time already in the past gives 0分.
        assertEquals("0分", TimeUtils.getRemainingTime(inServerPattern(now - 60 * MINUTE)));
    }
}
