package com.alipay.sdk.ILil.u4e28u4e28u4e28u4e28;

import java.security.SecureRandom;

/**
 * Random strings.
 */
public class Lil {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random string of n letters and digits. */
    public static String 丨il(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
