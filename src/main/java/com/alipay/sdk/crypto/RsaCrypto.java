/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64-encoded X.509 bytes, using PKCS#1
 * v1.5 padding. encrypt gets the key from createPublicKey, passes the input to the cipher one
 * block-sized slice at a time and joins the encrypted slices in order. Any failure is logged and
 * yields null.
 */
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

    public static byte[] encrypt(String data, String publicKeyBase64) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey publicKey = createPublicKey("RSA", publicKeyBase64);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] bytes = data.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Encrypt the input in chunks of at most one cipher block each
            for (int i = 0; i < bytes.length; i += blockSize) {
                // The last slice takes only the remaining bytes. With a block size of 100 and 250
                // input bytes, the slices are 100, 100 and 50, and the output is three ciphertext
                // blocks joined in that order.
                byteArrayOutputStream.write(cipher.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            AppLogger.logThrowable(e);
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    AppLogger.logThrowable(e);
                }
            }
        }
    }

    /**
     * Throws if the decoded bytes are not a valid X.509 key for the algorithm or the algorithm is
     * unknown.
     */
    public static PublicKey createPublicKey(String keyAlgorithm, String keyBase64) throws NoSuchAlgorithmException, Exception {
        return KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(Base64Util.decode(keyBase64)));
    }
}
