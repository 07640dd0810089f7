package com.prilania.newdiary1.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

/**
 * The size of the app's cache folders, and clearing them.
 */
public class CacheUtils {

    /** The size of the cache folders as text: 0KB, 12.3KB, 1.5MB. */
    public static String getTotalCacheSize(Context context) {
        double kb = (FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir())) / 1024.0;
        if (kb == 0) {
            return "0KB";
        }
        return kb < 1024 ? String.format(Locale.US, "%.1fKB", kb) : String.format(Locale.US, "%.1fMB", kb / 1024);
    }

    /** Empties the cache folders, which stay in place. */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
