/*
 * Measures and empties three folders: the internal cache, the external cache and the external
 * Downloads files folder. size walks a folder tree adding file lengths, formatSize turns the total
 * into a short label, and clear hands each child of a folder to FileUtils.delete.
 */
package com.calmero.component.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of the app's cache and downloaded files, as shown in settings, and their clearing.
 */
public class CacheUtils {

    /** Internal and external cache, e.g. "512K" or "1.25M". */
    public static String getCacheSize(Context context) {
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static String getDownloadSize(Context context) {
        return formatSize(size(downloadDir(context)));
    }

    /** Empties the cache folders and the download folder; the folders themselves stay. */
    public static void clearCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
        clear(downloadDir(context));
    }

    /** Whole kilobytes below one megabyte, else two decimals in M or G. */
    public static String formatSize(long bytes) {
        // Example: 1536 bytes is 1.5 KB, shown as 1K by truncation; 1,572,864 bytes is 1536 KB, so
        // it is shown as 1.50M.
        double kb = bytes / 1024d;
        if (kb < 1024) {
            // Anything below 1024 bytes shows as 0K.
            return (long) kb + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            // Locale.ROOT keeps a dot as the decimal separator whatever the device language.
            return String.format(Locale.ROOT, "%.2fM", mb);
        }
        return String.format(Locale.ROOT, "%.2fG", mb / 1024);
    }

    private static File downloadDir(Context context) {
        // May be null when external storage is not available; size and clear treat a null folder
        // as empty.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which then counts by its own length.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            // Recurses into subfolders, so the total covers the whole tree.
            total += size(child);
        }
        return total;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.delete(child);
            }
        }
    }
}
