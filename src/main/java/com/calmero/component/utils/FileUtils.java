/*
 * Deletes depth first: children go before their folder, because a folder that still holds anything
 * can't be deleted.
 */
package com.calmero.component.utils;

import java.io.File;

/**
 * File removal.
 */
public class FileUtils {

    /** Deletes a file, or a folder with all it holds; true when nothing is left at the path. */
    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A path that was already gone also counts as success.
        return file.delete() || !file.exists();
    }
}
