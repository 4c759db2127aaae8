/*
 * Decodes bytes as UTF-8 text; a null array gives null instead of throwing.
 */
package com.alipay.sdk.codec;

import java.nio.charset.StandardCharsets;

/**
 * Bytes as text.
 */
public class ByteCodec {
    public static String toText(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
