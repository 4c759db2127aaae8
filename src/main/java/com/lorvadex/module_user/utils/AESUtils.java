/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding under the fixed KEY, and returns the
 * ciphertext as standard Base64 text.
 */
package com.lorvadex.module_user.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of request parameters, Base64-encoded, with the key shared with the
 * servers.
 */
public class AESUtils {
    public static final String KEY = "vtbLiziPaper2021";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Any cipher failure, a bad key length included, escapes as an unchecked exception
            // that wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
