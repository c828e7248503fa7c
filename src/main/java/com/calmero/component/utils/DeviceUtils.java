/*
 * Reads device facts from the Build constants and the secure settings store; every call reads
 * afresh and keeps no state.
 */
package com.calmero.component.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about the device, sent with device binding, crash and error reports.
 */
public class DeviceUtils {

    /** The Android id, unique per device and app signer. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the API level, the same number as getSdkVersion, not the release version text.
     */
    public static int getSystemVersion() {
        return getSdkVersion();
    }
}
