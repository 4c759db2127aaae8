/*
 * Standard Base64 in both directions; decode throws IllegalArgumentException on characters outside
 * that alphabet.
 */
package com.alipay.sdk.crypto;

import java.util.Base64;

/**
 * Base64 without line breaks.
 */
public class Base64Util {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return Base64.getDecoder().decode(data);
    }
}
