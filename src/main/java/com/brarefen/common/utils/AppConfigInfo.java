package com.brarefen.common.utils;

import com.brarefen.basics.BuildConfig;

/**
 * Build-time switches of the app.
 */
public class AppConfigInfo {
    public static final boolean APP_DEBUG = BuildConfig.DEBUG;
}
