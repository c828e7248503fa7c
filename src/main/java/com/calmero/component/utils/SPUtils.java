/*
 * Every getInstance call wraps the "app_config" file. put picks the typed editor method from the
 * value's runtime class and writes with apply. Search histories live in separate preference files
 * named by historyKey, each list kept under historyListKey as one joined string. saveSearchHistory
 * reads the list with getSearchHistory, reorders it and writes it back.
 */
package com.calmero.component.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's settings and small stored values in SharedPreferences. Search histories are kept in
 * a file of their own per history key, newest first, parted by a control character that no
 * search text holds.
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";
    /**
     * Entries are joined with this one character and split on it when read.
     */
    private static final String HISTORY_SEPARATOR = "\u001F";
    /**
     * The longest history kept; saveSearchHistory drops the oldest entries past it.
     */
    private static final int HISTORY_MAX = 10;
    private final SharedPreferences preferences;

    private SPUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Cheap: the system keeps one SharedPreferences per file. */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /** Stores by the value's type; any other object is stored as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types without a branch, such as Double, are stored as text: 1.5 becomes "1.5" and
            // must be read back with getString.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public int getInteger(String key, int defValue) {
        return getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** The chosen city text and its coordinates. */
    public void saveLocation(String city, Context context, double latitude, double longitude) {
        // The coordinates are stored as decimal text, so readers must parse them from getString.
        preferences.edit()
                .putString("location", city)
                .putString("latitude", String.valueOf(latitude))
                .putString("longitude", String.valueOf(longitude))
                .apply();
    }

    /** Moves text to the front of the history, once, keeping the newest ten. */
    public void saveSearchHistory(String text, Context context, String historyKey, String historyListKey) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<String> history = new ArrayList<>(Arrays.asList(getSearchHistory(context, historyKey, historyListKey)));
        // An empty history reads back as one "" entry; removing it keeps that blank out of the
        // saved list.
        history.remove("");
        // Dropping the earlier copy makes a repeated search move to the front instead of appearing
        // twice.
        history.remove(text);
        history.add(0, text);
        // A stored list of ten becomes eleven after the insert, and the oldest entry is dropped.
        while (history.size() > HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        history(context, historyKey).edit()
                .putString(historyListKey, TextUtils.join(HISTORY_SEPARATOR, history)).apply();
    }

    /** The stored entries, newest first; a single "" when there are none. */
    public String[] getSearchHistory(Context context, String historyKey, String historyListKey) {
        // Splitting an empty string gives one empty element, which is why a blank history comes
        // back as [""] and not as an empty array.
        return history(context, historyKey).getString(historyListKey, "").split(HISTORY_SEPARATOR);
    }

    public void clearSearchHistory(Context context, String historyKey) {
        // clear empties the whole file named historyKey, so every list key kept in that file goes.
        history(context, historyKey).edit().clear().apply();
    }

    private SharedPreferences history(Context context, String historyKey) {
        return context.getSharedPreferences(historyKey, Context.MODE_PRIVATE);
    }
}
