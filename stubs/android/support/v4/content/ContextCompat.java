package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's ContextCompat, which AndPermission 1.1.2 (served) calls.
 * The served support-compat AAR clashes with AndroidX's resources, so this hands the call to
 * AndroidX's ContextCompat.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
