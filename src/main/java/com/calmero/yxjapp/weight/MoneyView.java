/*
 * Checks every edit through a single InputFilter, which rebuilds the text the edit would produce
 * and then accepts or drops the whole edit. A TextWatcher passes each accepted change on to the
 * optional MoneyChangeListener. The limits are set through chained setters and default to no
 * limit.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Money input: digits and one decimal point, at most maxLength digits before the point and
 * decimalLength after it, and the point not among the first pointCannotPosition characters. An
 * input that would break a rule is not taken.
 */
public class MoneyView extends AppCompatEditText {
    private int maxLength = Integer.MAX_VALUE;
    private int decimalLength = Integer.MAX_VALUE;
    private int pointCannotPosition;
    private MoneyChangeListener listener;

    public MoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Replaces any filters already set, including one from android:maxLength in XML.
        setFilters(new InputFilter[]{this::filter});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public MoneyView setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public MoneyView setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
        return this;
    }

    /** The point may not be typed as any of the first position characters. */
    public MoneyView setPointCannotPosition(int position) {
        this.pointCannotPosition = position;
        return this;
    }

    public MoneyView setMoneyChangeListener(MoneyChangeListener listener) {
        this.listener = listener;
        return this;
    }

    private CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion inserts nothing, so it is always let through unchecked.
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Allows empty text, plain digits, and forms such as "12." or ".5". A second point or any
        // other character drops the edit.
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        int point = result.indexOf('.');
        int integerDigits = point < 0 ? result.length() : point;
        int decimalDigits = point < 0 ? 0 : result.length() - point - 1;
        // Example with maxLength 6 and decimalLength 2: typing 4 into "12.3" gives "12.34" and is
        // taken, while a further 5 would give three decimals and is dropped. With
        // pointCannotPosition 1, a point at index 0, as in ".5", is dropped.
        if (integerDigits > maxLength || decimalDigits > decimalLength || (point >= 0 && point < pointCannotPosition)) {
            return "";
        }
        // Returning null keeps the source as typed; returning "" replaces it with nothing.
        return null;
    }

    public interface MoneyChangeListener {
        void afterTextChanged(Editable text);
    }
}
