package com.alipay.sdk.ILil.u4e28u4e28;

/**
 * A packet: whether its body is compressed, and its bytes.
 */
public final class Iu4e28L_2 {
    private final boolean compressed;
    private final byte[] bytes;

    public Iu4e28L_2(boolean compressed, byte[] bytes) {
        this.compressed = compressed;
        this.bytes = bytes;
    }

    /** Whether the body is compressed. */
    public boolean ILil() {
        return compressed;
    }

    /** The bytes. */
    public byte[] IL1Iii() {
        return bytes;
    }
}
