/*
 * Static typed get and save wrappers over the process-wide default MMKV store; each get returns
 * the given default when the key is absent. The overload is picked by the static type of the value
 * or default, so save(key, 1) stores an int while get(key, 1L) reads a long.
 */
package com.lorvadex.module_user.utils;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {
    /**
     * Created when the class loads, so MMKV must already be initialized before this class is first
     * used.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * The literal's type picks the overload: get("k", 0) lands here, so a value saved as a long
     * must be read with a long default such as 0L.
     */
    public static int get(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static void save(String key, int value) {
        mmkv.encode(key, value);
    }

    public static long get(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static void save(String key, long value) {
        mmkv.encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static double get(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static void save(String key, double value) {
        mmkv.encode(key, value);
    }

    public static float get(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static void save(String key, float value) {
        mmkv.encode(key, value);
    }
}
