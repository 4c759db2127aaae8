/*
 * Reads and writes strings in the private preferences file FILE_NAME; the two-argument getString
 * returns null for a missing key, and putString uses apply, so the write reaches disk in the
 * background.
 */
package com.brarefen.common.utils;

import android.content.Context;

/**
 * Strings kept in the app's default preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "share_data";

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
