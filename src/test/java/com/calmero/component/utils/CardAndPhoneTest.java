/*
 * Pins the ID-card check, the mainland mobile-number check and the masking helpers with sample
 * inputs. checkIdCard returns the string "YES" on success, and any other result counts as a
 * refusal.
 */
package com.calmero.component.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks and masks of the bank-card, real-name and address forms. */
public class CardAndPhoneTest {

    @Test
    public void idCardNeedsProvinceRealBirthDateAndCheckCode() {
        // An 18-digit number whose check character X is accepted in either case; the 15-digit form
        // of the same number also passes.
        assertEquals("YES", CardNumberUtils.checkIdCard("11010519491231002X"));
        assertEquals("YES", CardNumberUtils.checkIdCard("11010519491231002x"));
        assertEquals("YES", CardNumberUtils.checkIdCard("110105491231002"));
        // Only the check character differs from the valid number, so the check fails.
        assertNotEquals("YES", CardNumberUtils.checkIdCard("110105194912310021"));
        // The birth date 1949-02-30 does not exist.
        assertNotEquals("YES", CardNumberUtils.checkIdCard("110105194902300027"));
        // 99 is not an accepted province code.
        assertNotEquals("YES", CardNumberUtils.checkIdCard("99010519491231002X"));
        // A birth year of 2199 is refused.
        assertNotEquals("YES", CardNumberUtils.checkIdCard("11010521991231002X"));
        // 16 digits is neither of the accepted lengths.
        assertNotEquals("YES", CardNumberUtils.checkIdCard("1101051949123100"));
        assertNotEquals("YES", CardNumberUtils.checkIdCard(null));
    }

    @Test
    public void phoneNumbersAreMainlandMobiles() {
        assertTrue(StringUtils.isPhoneNumber("13812345678"));
        assertTrue(StringUtils.isPhoneNumber("19912345678"));
        // The 12 prefix is refused, and numbers of 10 or 12 digits fail on length.
        assertFalse(StringUtils.isPhoneNumber("12812345678"));
        assertFalse(StringUtils.isPhoneNumber("1381234567"));
        assertFalse(StringUtils.isPhoneNumber("138123456789"));
        assertFalse(StringUtils.isPhoneNumber(null));
    }

    @Test
    public void phoneAndCardNumbersAreMasked() {
        assertEquals("138****5678", StringUtils.formatPhone("13812345678"));
        // A five-digit input comes back unmasked, and null becomes an empty string.
        assertEquals("12345", StringUtils.formatPhone("12345"));
        assertEquals("", StringUtils.formatPhone(null));
        // Both card formatters keep only the last four digits, whether or not the input has
        // spaces.
        assertEquals("0123", StringUtils.formatBankCardNumber("6222 0212 3456 0123"));
        assertEquals("0123", StringUtils.formatCardNumber("6222021234560123"));
        // The suffix is taken from the file name's last dot; a dot in a directory name does not
        // count.
        assertEquals(".jpg", StringUtils.getFileSuffix("/sdcard/a.b/c.jpg"));
        assertEquals("", StringUtils.getFileSuffix("/sdcard/a.b/c"));
    }
}
