package com.alipay.sdk.protocol.packet;

/**
 * A packet: whether its body is compressed, and its bytes.
 */
public final class Packet {
    private final boolean compressed;
    private final byte[] bytes;

    public Packet(boolean compressed, byte[] bytes) {
        this.compressed = compressed;
        this.bytes = bytes;
    }

    /** Whether the body is compressed. */
    public boolean isCompressed() {
        return compressed;
    }

    /** The bytes. */
    public byte[] getBytes() {
        return bytes;
    }
}
