package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for QQ's open SDK (not served here). No QQ app is on this machine, so it signs no one
 * in and shares nothing: each call tells the listener so through onError.
 */
public class Tencent {
    private static final String UNAVAILABLE = "QQ不可用";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, UNAVAILABLE, appId));
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, UNAVAILABLE, appId));
    }

    /**
     * No QQ screen was opened, so no result is ever QQ's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Does nothing; the real SDK passes the result in data on to the listener.
     */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
