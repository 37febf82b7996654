/*
 * Empties the app's internal and external cache directories by recursive deletion and keeps the
 * two directories themselves.
 */
package com.valnedor.stand.util;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    /**
     * Deletes everything in the internal and external cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error, so that directory is skipped.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A subdirectory is emptied first because File.delete fails on a non-empty directory;
            // failed deletes are ignored.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
