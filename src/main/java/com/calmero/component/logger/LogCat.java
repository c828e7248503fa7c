/*
 * Debug-level logging helpers that write to Android Log, with a default tag.
 */
package com.calmero.component.logger;

import android.util.Log;

public class LogCat {
    private static final String TAG = "LogCat";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
