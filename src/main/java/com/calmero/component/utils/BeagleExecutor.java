/*
 * Lazy singleton that wraps one Handler on the main looper.
 */
package com.calmero.component.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread from any thread.
 */
public class BeagleExecutor {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BeagleExecutor instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BeagleExecutor getInstance() {
        if (instance == null) {
            synchronized (BeagleExecutor.class) {
                if (instance == null) {
                    instance = new BeagleExecutor();
                }
            }
        }
        return instance;
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public void runOnUiThread(Runnable runnable) {
        // Running inline on the main thread keeps the work in order with the caller's own code;
        // posted work runs after the current message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
