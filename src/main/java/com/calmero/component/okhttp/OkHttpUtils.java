package com.calmero.component.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.calmero.component.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：一个共用的 OkHttpClient，回调在主线程执行。
 */
public class OkHttpUtils {
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
