package com.alipay.sdk.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * The IV of a cipher: the string's bytes, cut or zero-padded to the cipher's block size.
 */
public class CipherIvUtil {
    public static byte[] createIv(Cipher cipher, String initIv) {
        byte[] source = initIv == null ? new byte[0] : initIv.getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(source, cipher.getBlockSize());
    }
}
