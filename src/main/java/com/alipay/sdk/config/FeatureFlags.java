package com.alipay.sdk.config;

/**
 * Switches set when the SDK starts.
 */
public class FeatureFlags {
    public static boolean logEnabled = false;
    public static boolean debugEnabled = false;
}
