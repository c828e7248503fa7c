/*
 * Hands each job to the YxjExecutor singleton, fetched afresh each time, so a pool recreated after
 * shutdown is used.
 */
package com.calmero.component.utils;

/**
 * Runs short background jobs, such as measuring or clearing the cache, on the shared pool.
 */
public class ThreadPoolUtils {

    public static void execute(Runnable runnable) {
        YxjExecutor.getInstance().execute(runnable);
    }
}
