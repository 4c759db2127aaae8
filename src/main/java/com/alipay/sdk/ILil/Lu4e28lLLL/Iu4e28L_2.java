package com.alipay.sdk.ILil.Lu4e28lLLL;

import com.alipay.sdk.crypto.RsaCrypto;

/**
 * RSA of a packet's key; RsaCrypto does the work.
 */
public class Iu4e28L_2 {
    public static byte[] IL1Iii(String data, String publicKey) {
        return RsaCrypto.encrypt(data, publicKey);
    }
}
