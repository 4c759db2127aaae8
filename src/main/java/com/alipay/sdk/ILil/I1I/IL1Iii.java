package com.alipay.sdk.ILil.I1I;

/**
 * Input tests of the SDK.
 */
public class IL1Iii {
    /** Whether the input is null or empty. */
    public static boolean I1I(String input) {
        return input == null || input.isEmpty();
    }
}
