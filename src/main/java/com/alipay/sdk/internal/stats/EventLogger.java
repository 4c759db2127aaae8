/*
 * Formats request events, errors and exceptions as pipe-separated lines and hands them to
 * AppLogger. Each line is kind|traceId|type|name, followed by the value or the stack trace. A null
 * request writes "_" in place of the trace id.
 */
package com.alipay.sdk.internal.stats;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.util.AppLogger;

/**
 * Records what happens during a request in the SDK's log, with the request's trace id.
 */
public class EventLogger {
    public static void recordEvent(RequestContext request, String type, String name, String value) {
        AppLogger.log(line("event", request, type, name) + " " + value);
    }

    public static void recordError(RequestContext request, String type, String name, String value) {
        AppLogger.log(line("error", request, type, name) + " " + value);
    }

    public static void recordException(RequestContext request, String type, String name, Throwable e) {
        AppLogger.log(line("exception", request, type, name) + " " + AppLogger.stackTraceOf(e));
    }

    private static String line(String kind, RequestContext request, String type, String name) {
        // For example, recordError with traceId "t1", type "pay", name "net" and value "timeout"
        // logs "error|t1|pay|net timeout".
        return kind + "|" + (request != null ? request.traceId : "_") + "|" + type + "|" + name;
    }

    public static class AppInfo {
        /** The app's version code, or 0 when it cannot be read. */
        public static int versionCode(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return 0;
            }
        }
    }
}
