/*
 * Opens a DatePickerDialog that starts on the current date and can't go past it, and gives the
 * chosen date to the caller's listener as text.
 */
package com.calmero.component.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * A date picker that hands back the chosen day as "yyyy-M-d" (e.g. "1990-5-12").
 */
public class TimePickerUtils {
    private final Context context;

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private TimePickerUtils(Context context) {
        this.context = context;
    }

    /** One per screen; it holds the screen's context, so it is not kept. */
    public static TimePickerUtils getInstance(Context context) {
        return new TimePickerUtils(context);
    }

    /** Opens on today; dates after today can't be chosen. */
    public void showDatePicker(OnDateSelectedListener listener) {
        Calendar today = Calendar.getInstance();
        // DatePickerDialog counts months from 0, like Calendar, hence month + 1. The parts are not
        // zero-padded, so May comes out as "5".
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, day) -> listener.onDateSelected(year + "-" + (month + 1) + "-" + day),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The cap is the current moment, so today itself can still be chosen.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }
}
