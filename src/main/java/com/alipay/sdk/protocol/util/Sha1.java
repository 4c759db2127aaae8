package com.alipay.sdk.protocol.util;

import java.security.MessageDigest;

public class Sha1 {
    // Lowercase hex SHA-1 of the UTF-8 bytes; null when the input is rejected or hashing fails.
    public static String hex(String input) {
        try {
            if (InputCheck.isEmpty(input)) {
                return null;
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] output = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < output.length; i++) {
                // Two zero-padded digits per byte, so the 20-byte digest always gives 40 chars;
                // byte 0x0a becomes "0a".
                hexString.append(String.format("%02x", output[i]));
            }

            return hexString.toString();
        } catch (Exception ignored) {
            return null;
        }
    }
}
