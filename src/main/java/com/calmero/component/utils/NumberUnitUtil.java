/*
 * Chooses the unit by the absolute value, so a negative number gets the same unit as its positive.
 * BigDecimal does the dividing, so no double rounding creeps in, and every result has its trailing
 * zeros stripped.
 */
package com.calmero.component.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts and amounts in Chinese units: below 10000 as they are, then in 万 (ten thousand) and
 * 亿 (hundred million) with one decimal cut, not rounded (12345 gives "1.2万", 10000 gives "1万").
 */
public class NumberUnitUtil {
    private static final BigDecimal WAN = BigDecimal.valueOf(10000);
    private static final BigDecimal YI = BigDecimal.valueOf(100000000);

    /** shortUnit writes 万 as "w" and has no 亿 step (12345 gives "1.2w"). */
    public static String format(long number, boolean shortUnit) {
        BigDecimal value = BigDecimal.valueOf(number);
        if (value.abs().compareTo(WAN) < 0) {
            return String.valueOf(number);
        }
        if (shortUnit) {
            // The short form divides by 万 even for huge numbers: 123456789 gives "12345.6w", while
            // the long form gives "1.2亿".
            return inUnit(value, WAN) + "w";
        }
        if (value.abs().compareTo(YI) < 0) {
            return inUnit(value, WAN) + "万";
        }
        return inUnit(value, YI) + "亿";
    }

    public static String formatNumber(long number, boolean shortUnit) {
        return format(number, shortUnit);
    }

    public static String formatAmount(long amount, boolean shortUnit) {
        return format(amount, shortUnit);
    }

    /** The amount in 万, up to two decimals rounded half up, trailing zeros dropped (65000 gives "6.5"). */
    public static String toWanUnit(long amount) {
        // This rounds, while format cuts: 19999 is 1.9999 here, rounded to "2", where format shows
        // "1.9万".
        return strip(BigDecimal.valueOf(amount).divide(WAN, 2, RoundingMode.HALF_UP));
    }

    private static String inUnit(BigDecimal value, BigDecimal unit) {
        return strip(value.divide(unit, 1, RoundingMode.DOWN));
    }

    private static String strip(BigDecimal value) {
        // A zero quotient, such as toWanUnit(40) giving 0.00, returns "0" directly whatever its
        // scale.
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
