package android.support.v4.app;

import android.content.Context;

/**
 * Stand-in for the old support library's AppOpsManagerCompat, which AndPermission 1.1.2 (served)
 * calls. The served support-compat AAR clashes with AndroidX's resources, so this hands the calls
 * to AndroidX's AppOpsManagerCompat.
 */
public class AppOpsManagerCompat {

    public static String permissionToOp(String permission) {
        return androidx.core.app.AppOpsManagerCompat.permissionToOp(permission);
    }

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        return androidx.core.app.AppOpsManagerCompat.noteProxyOp(context, op, proxiedPackageName);
    }
}
