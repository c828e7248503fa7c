/*
 * Stores the application passed to onCreate and lazily builds one shared HttpProxyCacheServer that
 * caches video in the directory Utils.getCacheDir returns. onCreate must run before
 * getProxyCacheServer, because the builder reads the stored application.
 */
package com.valviza.video_lib;

import android.app.Application;

import com.danikula.videocache.HttpProxyCacheServer;
import com.calmero.component.app.IApplication;
import com.valviza.video_lib.util.Utils;

public class MyApplication implements IApplication {

    public static Application application;
    public static HttpProxyCacheServer proxyCacheServer;

    public static Application getApplication() {
        return application;
    }

    /** Lazily creates the shared video cache proxy server. */
    public static HttpProxyCacheServer getProxyCacheServer() {
        // The check-then-assign has no locking, so concurrent first calls could each build a
        // server.
        return proxyCacheServer == null ? (proxyCacheServer = createProxyCacheServer()) : proxyCacheServer;
    }

    /**
     * Each call builds a new server, separate from the cached one.
     */
    public static HttpProxyCacheServer createProxyCacheServer() {
        return new HttpProxyCacheServer.Builder(getApplication())
                .cacheDirectory(Utils.getCacheDir(getApplication()))
                .build();
    }

    @Override
    public void attachBaseContext(Application app) {

    }

    @Override
    public void onCreate(Application app) {
        application = app;
    }
}
