/*
 * Helpers that scale and combine decimal amounts, some taking BigDecimal and some taking numeric
 * strings.
 */
package com.calmero.component.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on BigDecimal. A missing amount counts as zero.
 */
public class BigDecimalUtils {

    public static BigDecimal safeValue(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /** The amount as shown: two decimals, rounded half up (3.456 gives 3.46, 3 gives 3.00). */
    public static BigDecimal formatAmount(BigDecimal amount) {
        return safeValue(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** Cuts to two decimals without rounding (3.459 gives 3.45). */
    public static BigDecimal truncateTo2Decimals(BigDecimal amount) {
        return safeValue(amount).setScale(2, RoundingMode.DOWN);
    }

    public static BigDecimal truncateTo6Decimals(BigDecimal amount) {
        // Cuts to six decimals without rounding, e.g. 1.2345679 gives 1.234567; null gives
        // 0.000000.
        return safeValue(amount).setScale(6, RoundingMode.DOWN);
    }

    /** v1 + v2 with the given scale, rounded half up ("3.5" + "0" with scale 2 gives "3.50"). */
    public static String addAndScale(String v1, String v2, int scale) {
        // The string forms need non-null numeric text; other text throws NumberFormatException,
        // and toPlainString never uses exponent notation.
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** v1 × v2 rounded half up to whole units ("100" × "0.0545" gives "5"). */
    public static String multiplyRounded(String v1, String v2) {
        // HALF_UP rounds away from zero on a tie: 2.5 gives 3 and -2.5 gives -3.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
