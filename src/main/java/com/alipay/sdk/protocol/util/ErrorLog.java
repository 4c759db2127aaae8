package com.alipay.sdk.protocol.util;

import com.alipay.sdk.util.AppLogger;

/**
 * Logging of the packet code; AppLogger does the work.
 */
public class ErrorLog {
    public static void log(Throwable throwable) {
        AppLogger.logThrowable(throwable);
    }
}
