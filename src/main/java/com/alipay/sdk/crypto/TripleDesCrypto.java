/*
 * Triple-DES encryption and decryption in CBC mode with PKCS5 padding, plus Base64 wrappers over
 * the byte-level methods. Both directions build the key from the key string's default-charset
 * bytes and the IV through CipherIvUtil.createIv. Decryption therefore succeeds only with the same
 * key and initIv used to encrypt. Every method catches exceptions and returns null instead.
 */
package com.alipay.sdk.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCrypto {
    /**
     * Shared by encryptBytes and decryptBytes, so any change applies to both directions.
     */
    public static String ALGORITHM = "DESede/CBC/PKCS5Padding";

    public static String encryptToBase64(String key, String content, String initIv) {
        try {
            return Base64Util.encode(encryptBytes(key, content.getBytes(), initIv));
        } catch (Exception ex) {
            return null;
        }
    }

    public static String decryptFromBase64(String key, String encryptedBase64, String initIv) {
        try {
            return new String(decryptBytes(key, Base64Util.decode(encryptedBase64), initIv));
        } catch (Exception ex) {
            return null;
        }
    }

    public static byte[] decryptBytes(String key, byte[] encrypted, String initIv) {
        try {
            // The string's bytes are used directly as key material. A length that DESede rejects
            // makes init fail, and the method returns null.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(CipherIvUtil.createIv(cipher, initIv)));
            return cipher.doFinal(encrypted);
        } catch (Exception ex) {
            return null;
        }
    }

    public static byte[] encryptBytes(String key, byte[] content, String initIv) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(CipherIvUtil.createIv(cipher, initIv)));
            return cipher.doFinal(content);
        } catch (Exception ex) {
            return null;
        }
    }
}
