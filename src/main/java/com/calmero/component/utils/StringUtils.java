/*
 * Stateless checks and masks that treat null as empty, returning "" or false instead of throwing.
 */
package com.calmero.component.utils;

/**
 * Text checks and masks for phone numbers, bank cards and file paths.
 */
public class StringUtils {
    private static final String PHONE_PATTERN = "1[3-9]\\d{9}";

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so "+8613812345678" or a number with spaces
        // fails.
        return phone != null && phone.matches(PHONE_PATTERN);
    }

    /** Hides the middle four digits of an 11-digit number (13812345678 gives 138****5678). */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            // Text of any other length comes back unmasked.
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The last four digits of a card number, as shown after the bank name. */
    public static String formatBankCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        // Only spaces are removed: "6222 0200 1234 5678" gives "5678", and an input of four digits
        // or fewer comes back whole.
        String digits = cardNumber.replace(" ", "");
        return digits.length() <= 4 ? digits : digits.substring(digits.length() - 4);
    }

    public static String formatCardNumber(String cardNumber) {
        return formatBankCardNumber(cardNumber);
    }

    /** The last segment of a path ("/a/b/c.jpg" gives "c.jpg"). */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and the whole path is returned; a trailing slash
        // gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension of the file name with its dot ("/a/b/c.jpg" gives ".jpg"), or "". */
    public static String getFileSuffix(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives ".gz", and a dot file such as ".bashrc" is
        // all suffix.
        return dot < 0 ? "" : name.substring(dot);
    }
}
