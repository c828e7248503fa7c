package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for AndroidVideoCache (not served here): the local proxy that caches played videos in a
 * folder. It caches nothing; the app only builds it.
 */
public class HttpProxyCacheServer {

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * The folder is ignored; the real Builder caches videos there.
         */
        public Builder cacheDirectory(File file) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
