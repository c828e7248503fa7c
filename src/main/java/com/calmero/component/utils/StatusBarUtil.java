/*
 * setStatusBar lays the content out behind a transparent bar, and setStatusBarMode toggles the
 * light-status-bar flag that sets the icon colour. Both read the decor view's current flags and
 * change only their own bits, so they can be called in either order. The aliases all forward to
 * setStatusBarMode.
 */
package com.calmero.component.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * The status bar: see-through over the screen's own top, with dark or light icons.
 */
public class StatusBarUtil {

    /** Lets the content run under a transparent status bar. */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN places the content under the status bar; LAYOUT_STABLE keeps the
        // insets steady when the bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** darkFont true: dark icons and text for a light top; false: light ones for a dark top. */
    public static void setStatusBarMode(Activity activity, boolean darkFont) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing the bit turns the icons light again, and the mask keeps every other flag.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        setStatusBarMode(activity, darkFont);
    }

    public static void setStatusBarDarkTheme(Activity activity, boolean darkFont) {
        setStatusBarMode(activity, darkFont);
    }

    public static void setDarkMode(Activity activity, boolean darkFont) {
        setStatusBarMode(activity, darkFont);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such resource exists, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
