package com.alipay.sdk.ILil.u4e28u4e28u4e28u4e28;

import com.alipay.sdk.util2.AppLogger;

/**
 * Logging of the packet code; AppLogger does the work.
 */
public class iIu4e28LLL1 {
    public static void I丨L(Throwable throwable) {
        AppLogger.logThrowable(throwable);
    }
}
