package com.alipay.sdk.protocol.cipher;

import com.alipay.sdk.crypto.TripleDesCrypto;

/**
 * Triple-DES of packet bodies with a 24-character key; TripleDesCrypto does the work.
 */
public class TripleDes {
    /** Encrypts. */
    public static byte[] encrypt(String key, byte[] data, String iv) {
        return TripleDesCrypto.encryptBytes(key, data, iv);
    }

    /** Decrypts. */
    public static byte[] decrypt(String key, byte[] data, String iv) {
        return TripleDesCrypto.decryptBytes(key, data, iv);
    }
}
