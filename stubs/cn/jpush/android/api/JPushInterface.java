package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush (not served here). No push service runs on this machine: the device never
 * registers, so it has no registration id, and the settings calls change nothing.
 */
public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    /**
     * In JPush this sets the app icon's badge count; here the number is dropped.
     */
    public static void setBadgeNumber(Context context, int number) {
    }
}
