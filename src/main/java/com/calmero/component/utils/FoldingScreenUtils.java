/*
 * Both entry points run the same adjust step on a Configuration. adjustContext works on a copy and
 * returns a new context only when something changed. adjustConfiguration changes the incoming
 * configuration in place and then pushes it into the activity's resources.
 */
package com.calmero.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Keeps the phone layout on an unfolded (wide) screen: a window wider than PHONE_WIDTH_DP gets
 * a density that makes it exactly that many dp wide, so the screens scale up instead of
 * stretching. Narrower windows are left alone.
 */
public class FoldingScreenUtils {
    public static final int PHONE_WIDTH_DP = 480;

    public static Context adjustContext(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        return adjust(config) ? base.createConfigurationContext(config) : base;
    }

    /** Called with the new configuration before the activity applies it. */
    public static void adjustConfiguration(Activity activity, Configuration newConfig) {
        if (adjust(newConfig)) {
            activity.getResources().updateConfiguration(newConfig, activity.getResources().getDisplayMetrics());
        }
    }

    private static boolean adjust(Configuration config) {
        if (config.screenWidthDp <= PHONE_WIDTH_DP) {
            return false;
        }
        // Raising densityDpi by the same scale keeps the physical pixels: 840dp at 420dpi is
        // 2205px, and with scale 1.75 it becomes 480dp at 735dpi, again 2205px.
        float scale = config.screenWidthDp / (float) PHONE_WIDTH_DP;
        config.densityDpi = Math.round(config.densityDpi * scale);
        config.screenWidthDp = PHONE_WIDTH_DP;
        // Height and smallest width shrink by the same scale, so every dp size stays in step with
        // the new density.
        config.screenHeightDp = Math.round(config.screenHeightDp / scale);
        config.smallestScreenWidthDp = Math.round(config.smallestScreenWidthDp / scale);
        return true;
    }
}
