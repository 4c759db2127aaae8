package com.alipay.sdk.protocol.cipher;

import com.alipay.sdk.crypto.RsaCrypto;

/**
 * RSA of a packet's key; RsaCrypto does the work.
 */
public class Rsa {
    public static byte[] encrypt(String data, String publicKey) {
        return RsaCrypto.encrypt(data, publicKey);
    }
}
