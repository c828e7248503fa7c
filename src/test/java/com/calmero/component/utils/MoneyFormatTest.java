/*
 * Pins BigDecimalUtils rounding, truncation and scaling, along with NumberUnitUtil's 万/亿 text,
 * through worked values. For example, formatAmount rounds 3.455 up to 3.46, while
 * truncateTo2Decimals cuts 3.459 to 3.45.
 */
package com.calmero.component.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** Prices, totals and budget figures as the order and budget screens show them. */
public class MoneyFormatTest {

    @Test
    public void amountsRoundOrCutToCents() {
        assertEquals("3.46", BigDecimalUtils.formatAmount(new BigDecimal("3.455")).toString());
        assertEquals("3.00", BigDecimalUtils.formatAmount(new BigDecimal("3")).toString());
        // null formats as 0.00 instead of throwing.
        assertEquals("0.00", BigDecimalUtils.formatAmount(null).toString());
        assertEquals("3.45", BigDecimalUtils.truncateTo2Decimals(new BigDecimal("3.459")).toString());
        assertEquals("0.123456", BigDecimalUtils.truncateTo6Decimals(new BigDecimal("0.1234569")).toString());
        // BigDecimal.valueOf(0.1) goes through Double.toString and so is exactly 0.1, which
        // truncation pads to 0.10.
        assertEquals("0.10", BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(0.1)).toString());
    }

    @Test
    public void sumsAndBudgetSharesKeepTheirScale() {
        // addAndScale returns a string at the given scale, so 3.5 + 0 shows as 3.50 and 0.1 + 0.2
        // as 0.30.
        assertEquals("3.50", BigDecimalUtils.addAndScale("3.5", "0", 2));
        assertEquals("4.75", BigDecimalUtils.addAndScale("3.50", "1.25", 2));
        assertEquals("0.30", BigDecimalUtils.addAndScale("0.1", "0.2", 2));
        // multiplyRounded gives a whole number: 100 × 0.0545 = 5.45 gives 5, 110 × 0.0545 = 5.995
        // gives 6, and 20000 × 0.2092 is exactly 4184.
        assertEquals("5", BigDecimalUtils.multiplyRounded("100", "0.0545"));
        assertEquals("4184", BigDecimalUtils.multiplyRounded("20000", "0.2092"));
        assertEquals("6", BigDecimalUtils.multiplyRounded("110", "0.0545"));
    }

    @Test
    public void countsAndAmountsInWanAndYi() {
        // Below 10000 the count is shown as it is.
        assertEquals("9999", NumberUnitUtil.format(9999, false));
        assertEquals("1万", NumberUnitUtil.formatNumber(10000, false));
        // 12999 is 1.2999万, shown as 1.2万, so the decimal is cut rather than rounded.
        assertEquals("1.2万", NumberUnitUtil.formatNumber(12999, false));
        // Whole multiples show no trailing .0.
        assertEquals("15万", NumberUnitUtil.format(150000, false));
        assertEquals("1.5亿", NumberUnitUtil.formatAmount(150000000, false));
        // Passing true swaps the 万 unit for w.
        assertEquals("1.2w", NumberUnitUtil.format(12345, true));
        assertEquals("6.5", NumberUnitUtil.toWanUnit(65000));
        // Here the value is rounded to two decimals: 123456 / 10000 = 12.3456 gives 12.35, 65000
        // gives 6.5 with no trailing zero, and 0 gives "0".
        assertEquals("12.35", NumberUnitUtil.toWanUnit(123456));
        assertEquals("0", NumberUnitUtil.toWanUnit(0));
    }
}
