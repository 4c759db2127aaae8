package com.alipay.sdk.crypto;

import com.alipay.sdk.util.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCrypto {

    public static byte[] encrypt(String str, String str2) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey createPublicKey = createPublicKey("RSA", str2);
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance.init(1, createPublicKey);
            byte[] bytes = str.getBytes("UTF-8");
            int blockSize = instance.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Encrypt the input in chunks of at most one cipher block each
            for (int i = 0; i < bytes.length; i += blockSize) {
                byteArrayOutputStream.write(instance.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Exception e2) {
            AppLogger.logThrowable(e2);
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e22) {
                    AppLogger.logThrowable(e22);
                }
            }
        }
    }

    public static PublicKey createPublicKey(String keyAlgorithm, String keyBase64) throws NoSuchAlgorithmException, Exception {
        return KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(Base64Util.decode(keyBase64)));
    }
}
