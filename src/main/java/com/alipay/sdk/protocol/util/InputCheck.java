package com.alipay.sdk.protocol.util;

/**
 * Input tests of the SDK.
 */
public class InputCheck {
    /** Whether the input is null or empty. */
    public static boolean isEmpty(String input) {
        return input == null || input.isEmpty();
    }
}
