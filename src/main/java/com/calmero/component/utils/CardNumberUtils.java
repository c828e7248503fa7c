/*
 * Validates identity card numbers in a fixed order: length and form, region prefix, birth date,
 * then the check character for the 18-digit form. Each failure returns its own message, so callers
 * compare the result with VALID.
 */
package com.calmero.component.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks of mainland China resident identity card numbers.
 */
public class CardNumberUtils {
    /**
     * checkIdCard returns this on success; any other string it returns is an error message.
     */
    public static final String VALID = "YES";

    /**
     * The first two digits must be one of these codes.
     */
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15",
            "21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45",
            "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    /**
     * One weight per leading digit, aligned by index with positions 0 to 16.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: remainder 0 gives '1', remainder 2 gives 'X'.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns "YES" for a valid number, otherwise the reason it is not. 18-digit numbers need a
     * known province, a real birth date not in the future and the ISO 7064 check character (X
     * in either case); the old 15-digit form needs digits only and a real 19yy birth date.
     */
    public static String checkIdCard(String idCard) {
        if (idCard == null || idCard.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        // Uppercasing lets a lowercase x pass as the check character.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String birth;
        if (id.length() == 18 && id.matches("\\d{17}[0-9X]")) {
            // In the 18-digit form, positions 6 to 13 hold the birth date as yyyyMMdd.
            birth = id.substring(6, 14);
        } else if (id.length() == 15 && id.matches("\\d{15}")) {
            // The 15-digit form stores only yyMMdd at positions 6 to 11, and it is read as a date
            // in the 1900s.
            birth = "19" + id.substring(6, 12);
        } else {
            return "身份证号码应为15位或18位";
        }
        if (!PROVINCES.contains(id.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (!isBirthDate(birth)) {
            return "身份证出生日期无效";
        }
        // Checked last, and only after the date passes; 15-digit numbers have no check character.
        if (id.length() == 18 && id.charAt(17) != checkCode(id)) {
            return "身份证校验码错误";
        }
        return VALID;
    }

    private static boolean isBirthDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 19900230 that lenient mode would roll over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The string comparison works because both values are eight digits in year-month-day
            // order, so any date before 1900 fails.
            return date != null && date.before(new Date()) && yyyyMMdd.compareTo("19000101") >= 0;
        } catch (ParseException e) {
            return false;
        }
    }

    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees the first 17 characters are digits, so subtracting '0' gives
            // each digit's value.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // E.g. a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X.
        return CHECK_CODES.charAt(sum % 11);
    }
}
