package com.brarefen.basics;

/**
 * Build constants of the basics module, in the form the build generates.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.brarefen.basics";
    public static final String BUILD_TYPE = "release";
}
