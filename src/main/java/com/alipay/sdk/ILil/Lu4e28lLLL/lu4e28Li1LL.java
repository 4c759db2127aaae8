package com.alipay.sdk.ILil.Lu4e28lLLL;

import com.alipay.sdk.crypto.TripleDesCrypto;

/**
 * Triple-DES of packet bodies with a 24-character key; TripleDesCrypto does the work.
 */
public class lu4e28Li1LL {
    /** Encrypts. */
    public static byte[] I丨L(String key, byte[] data, String iv) {
        return TripleDesCrypto.encryptBytes(key, data, iv);
    }

    /** Decrypts. */
    public static byte[] ILil(String key, byte[] data, String iv) {
        return TripleDesCrypto.decryptBytes(key, data, iv);
    }
}
