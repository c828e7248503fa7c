/*
 * Null-tolerant liveness test for activities.
 */
package com.calmero.component.utils;

import android.app.Activity;

/**
 * Checks made before touching an activity from a callback that may arrive after it has gone.
 */
public class ActivityUtils {

    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isDestroyed(Activity activity) {
        // Alias that gives the same result as isActivityDestroyed.
        return isActivityDestroyed(activity);
    }
}
