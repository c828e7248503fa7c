/*
 * Holds the process-wide OkHttpClient and hands out request builders; RequestCall takes the client
 * from here and delivers results through runOnMainThread.
 */
package com.calmero.component.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.calmero.component.okhttp.builder.PostStringBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：一个共用的 OkHttpClient，回调在主线程执行。
 */
public class OkHttpUtils {
    private static OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * 应用启动时加入自己的拦截器（如登录超时处理）
     */
    public static void addInterceptor(Interceptor interceptor) {
        // Each call rebuilds the client with one more interceptor; calls already started keep
        // using the client they began with.
        okHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static void runOnMainThread(Runnable runnable) {
        // Creates a new Handler on every call; the runnable always runs later, even when the
        // caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
