package com.alipay.sdk.util;

/**
 * String tests of the SDK.
 */
public class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
