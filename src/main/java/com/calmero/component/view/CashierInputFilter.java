/*
 * Checks each edit by building the text it would produce and matching that text against one
 * pattern.
 */
package com.calmero.component.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数点后最多两位；不能以小数点开头，整数部分不能有多余的前导 0。
 * An edit whose result breaks these rules is dropped (the text stays as it was); deleting is always allowed.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("(0|[1-9][0-9]*)(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Returning the replaced span keeps the old text. Typing "5" after "12.34" would give
        // "12.345", which fails, so the empty span comes back and nothing is inserted. Typing "1"
        // after "0" fails the same way.
        return AMOUNT.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
