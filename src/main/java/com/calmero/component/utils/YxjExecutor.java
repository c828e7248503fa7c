/*
 * Lazily creates one cached thread pool behind a singleton locked on the class. shutdown drops the
 * singleton under the same lock, so getInstance and shutdown never interleave.
 */
package com.calmero.component.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background pool (ThreadPoolUtils runs its jobs here); shut down when the home
 * screen goes away.
 */
public class YxjExecutor {
    private static YxjExecutor instance;
    /**
     * A cached pool starts threads as jobs arrive and reuses idle ones, with no upper bound.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized YxjExecutor getInstance() {
        if (instance == null) {
            instance = new YxjExecutor();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Lets running jobs finish and takes no new ones; the next getInstance makes a new pool. */
    public void shutdown() {
        synchronized (YxjExecutor.class) {
            // The check keeps an old instance's shutdown from clearing a newer one.
            if (instance == this) {
                instance = null;
            }
        }
        executor.shutdown();
    }
}
