/*
 * Builds random strings of a given length from 62 letters and digits, drawing each character
 * independently from one shared SecureRandom.
 */
package com.alipay.sdk.protocol.util;

import java.security.SecureRandom;

/**
 * Random strings.
 */
public class RandomString {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random string of n letters and digits. */
    public static String generate(int n) {
        // A negative n throws NegativeArraySizeException from the StringBuilder capacity.
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
