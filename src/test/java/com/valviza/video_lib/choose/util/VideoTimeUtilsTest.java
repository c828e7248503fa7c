/*
 * Checks formatDuration: milliseconds round to the nearest second and print as two-digit minutes
 * and seconds with no hour field, so 59,600 gives 01:00 and 3,661,000 gives 61:01, while zero
 * alone prints 0:00.
 */
package com.valviza.video_lib.choose.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VideoTimeUtilsTest {

    @Test
    public void durationsRoundToWholeSecondsAcrossTheMinute() {
        assertEquals("0:00", VideoTimeUtils.formatDuration(0));
        assertEquals("00:05", VideoTimeUtils.formatDuration(4_600));
        assertEquals("01:00", VideoTimeUtils.formatDuration(59_600));
        assertEquals("61:01", VideoTimeUtils.formatDuration(3_661_000));
    }
}
