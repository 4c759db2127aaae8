/*
 * Passes messages to Log only when APP_DEBUG is true; String.valueOf turns a null message into the
 * text null.
 */
package com.brarefen.common.utils;

import android.util.Log;

/**
 * Logs only in debug builds.
 */
public class VtbLogUtil {
    public static void d(String tag, String msg) {
        if (AppConfigInfo.APP_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (AppConfigInfo.APP_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
