/*
 * Measures and empties the app's internal cache directory and, when there is one, the external
 * cache directory. cacheDirs picks the directories from the application context. getCacheSize sums
 * them recursively through sizeOf and formats the total with format. clearAll walks each
 * directory's children through the recursive delete, so the directories themselves are left in
 * place.
 */
package com.zalralia.huoladuo.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal and external cache).
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /**
     * Total size of the cache directories, e.g. "0.0B", "356.0KB", "1.2MB".
     */
    public static String getCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return format(size);
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void clearAll() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static File[] cacheDirs() {
        Context context = Utils.getApp();
        File external = null;
        try {
            // getExternalCacheDir may return null when external storage is unavailable. Any
            // exception here is treated the same way, which leaves only the internal cache
            // directory.
            external = context.getExternalCacheDir();
        } catch (Exception ignored) {
            // 没有外部存储
        }
        return external == null ? new File[]{context.getCacheDir()}
                : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // Children are deleted first because File.delete only removes a directory once it is
        // empty. A failed delete is not reported, and the walk carries on.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    private static String format(long size) {
        if (size < 1024) {
            return String.format(Locale.US, "%.1fB", (double) size);
        }
        // Each step divides by 1024, and a unit is used only while the value stays below 1024 of
        // it. For example, 1,258,291 bytes become 1228.8 KB, which is not below 1024, so they
        // become 1.2 MB.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
