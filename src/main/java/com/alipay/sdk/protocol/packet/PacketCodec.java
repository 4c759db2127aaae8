/*
 * Converts a Message to the bytes of a Packet and back. encode optionally GZIP-compresses the
 * body; when encrypted is set it encrypts the body with the codec's session key and packs the id,
 * the session key wrapped under the server's public key, and the encrypted body, and otherwise it
 * packs just id and body. decode reads an id field and one body field, decrypts with the same
 * session key and iv, and decompresses when the Packet says so. pack frames every field as five
 * decimal digits and then the bytes, and parseLength reads those digits back.
 */
package com.alipay.sdk.protocol.packet;

import com.alipay.sdk.crypto.RsaCrypto;
import com.alipay.sdk.crypto.TripleDesCrypto;
import com.alipay.sdk.protocol.cipher.Gzip;
import com.alipay.sdk.protocol.config.ServerKey;
import com.alipay.sdk.protocol.util.RandomString;
import com.alipay.sdk.util.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PacketCodec {
    /**
     * Chooses the three-field encrypted layout in encode and body decryption in decode.
     */
    public boolean encrypted;
    /**
     * Holds 24 random letters and digits, fixed for the codec's life, used both to encrypt
     * outgoing bodies and to decrypt incoming ones.
     */
    public String sessionKey;

    public PacketCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.sessionKey = RandomString.generate(24);
    }

    /**
     * Null in gives null out; if compression fails, the raw body is sent and the Packet's flag
     * records false.
     */
    public Packet encode(Message plain, boolean compress, String iv) {
        if (plain == null) {
            return null;
        }

        byte[] idBytes = plain.getId().getBytes();
        byte[] bodyBytes = plain.getBody().getBytes();
        if (compress) {
            try {
                bodyBytes = Gzip.compress(bodyBytes);
            } catch (Exception e) {
                compress = false;
            }
        }

        byte[] packet = encrypted
                ? pack(idBytes, wrapKey(sessionKey, ServerKey.PUBLIC_KEY), encrypt(sessionKey, bodyBytes, iv))
                : pack(idBytes, bodyBytes);
        return new Packet(compress, packet);
    }

    public Message decode(Packet encoded, String iv) {
        String id = null;
        String data = null;
        ByteArrayInputStream stream = null;
        try {
            stream = new ByteArrayInputStream(encoded.getBytes());

            // Lengths are five ASCII digits, so "00012" parses to 12; a zero body length leaves
            // the body null.
            byte[] lenBuf = new byte[5];
            stream.read(lenBuf);
            byte[] idBytes = new byte[parseLength(new String(lenBuf))];
            stream.read(idBytes);
            id = new String(idBytes);

            lenBuf = new byte[5];
            stream.read(lenBuf);
            int dataLen = parseLength(new String(lenBuf));
            if (dataLen > 0) {
                byte[] dataBytes = new byte[dataLen];
                stream.read(dataBytes);
                if (encrypted) {
                    // Decrypts first and then decompresses, the reverse of encode's order.
                    dataBytes = decrypt(sessionKey, dataBytes, iv);
                }
                byte[] plain = encoded.isCompressed() ? Gzip.decompress(dataBytes) : dataBytes;
                data = new String(plain);
            }
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }

        // Returns null only when neither field was read; any exception is logged, and the fields
        // read so far are kept.
        return id == null && data == null ? null : new Message(id, data);
    }

    // Each field is written as a five-digit decimal length followed by the field's bytes.
    public static byte[] pack(byte[]... fields) {
        // Returns null for no fields, or when writing fails. Example: "ab" and "xyz" pack to
        // 00002ab00003xyz.
        if (fields == null || fields.length == 0) {
            return null;
        }

        byte[] result = null;
        ByteArrayOutputStream byteStream = null;
        DataOutputStream dataStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteStream);
            for (byte[] field : fields) {
                dataStream.write(formatLength(field.length).getBytes());
                dataStream.write(field);
            }
            dataStream.flush();
            result = byteStream.toByteArray();
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        } finally {
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception ignored) {
                }
            }
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        return result;
    }

    public static byte[] encrypt(String key, byte[] data, String iv) {
        return TripleDesCrypto.encryptBytes(key, data, iv);
    }

    public static byte[] decrypt(String key, byte[] data, String iv) {
        return TripleDesCrypto.decryptBytes(key, data, iv);
    }

    public static byte[] wrapKey(String data, String key) {
        return RsaCrypto.encrypt(data, key);
    }

    /**
     * Example: 42 becomes 00042.
     */
    public static String formatLength(int length) {
        return String.format(Locale.US, "%05d", length);
    }

    /**
     * Non-digit input throws NumberFormatException, which decode catches and logs.
     */
    public static int parseLength(String value) {
        return Integer.parseInt(value);
    }
}
