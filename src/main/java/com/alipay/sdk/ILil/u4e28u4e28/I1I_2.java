package com.alipay.sdk.ILil.u4e28u4e28;

import com.alipay.sdk.ILil.u4e28u4e28u4e28u4e28.Lil;
import com.alipay.sdk.ILil.u4e28u4e28u4e28u4e28.iIu4e28LLL1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class I1I_2 {
    public boolean IL1Iii_4;
    public String ILil;

    public I1I_2(boolean encrypted) {
        this.IL1Iii_4 = encrypted;
        this.ILil = Lil.丨il(24);
    }

    public Iu4e28L_2 I1I(ILil_2 plain, boolean compress, String tdesKey) {
        if (plain == null) {
            return null;
        }

        byte[] idBytes = plain.ILil().getBytes();
        byte[] bodyBytes = plain.IL1Iii().getBytes();
        if (compress) {
            try {
                bodyBytes = com.alipay.sdk.ILil.Lu4e28lLLL.ILil_2.IL1Iii(bodyBytes);
            } catch (Exception e) {
                compress = false;
            }
        }

        byte[] packet = IL1Iii_4
                ? iI丨LLL1(idBytes, Ilil(ILil, com.alipay.sdk.ILil.I11L.IL1Iii.I1I), I丨iL(ILil, bodyBytes, tdesKey))
                : iI丨LLL1(idBytes, bodyBytes);
        return new Iu4e28L_2(compress, packet);
    }

    public ILil_2 ILil(Iu4e28L_2 encoded, String tdesKey) {
        String id = null;
        String data = null;
        ByteArrayInputStream stream = null;
        try {
            stream = new ByteArrayInputStream(encoded.IL1Iii());

            byte[] lenBuf = new byte[5];
            stream.read(lenBuf);
            byte[] idBytes = new byte[IL1Iii(new String(lenBuf))];
            stream.read(idBytes);
            id = new String(idBytes);

            lenBuf = new byte[5];
            stream.read(lenBuf);
            int dataLen = IL1Iii(new String(lenBuf));
            if (dataLen > 0) {
                byte[] dataBytes = new byte[dataLen];
                stream.read(dataBytes);
                if (IL1Iii_4) {
                    dataBytes = l丨Li1LL(ILil, dataBytes, tdesKey);
                }
                byte[] plain = encoded.ILil() ? com.alipay.sdk.ILil.Lu4e28lLLL.ILil_2.ILil(dataBytes) : dataBytes;
                data = new String(plain);
            }
        } catch (Exception e) {
            iIu4e28LLL1.I丨L(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }

        return id == null && data == null ? null : new ILil_2(id, data);
    }

    // Each field is written as a five-digit decimal length followed by the field's bytes.
    public static byte[] iI丨LLL1(byte[]... fields) {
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
                dataStream.write(I丨L(field.length).getBytes());
                dataStream.write(field);
            }
            dataStream.flush();
            result = byteStream.toByteArray();
        } catch (Exception e) {
            iIu4e28LLL1.I丨L(e);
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

    public static byte[] I丨iL(String nonce, byte[] data, String tdesKey) {
        return com.alipay.sdk.ILil.Lu4e28lLLL.lu4e28Li1LL.I丨L(nonce, data, tdesKey);
    }

    public static byte[] l丨Li1LL(String nonce, byte[] data, String tdesKey) {
        return com.alipay.sdk.ILil.Lu4e28lLLL.lu4e28Li1LL.ILil(nonce, data, tdesKey);
    }

    public static byte[] Ilil(String data, String key) {
        return com.alipay.sdk.ILil.Lu4e28lLLL.Iu4e28L_2.IL1Iii(data, key);
    }

    public static String I丨L(int length) {
        return String.format(Locale.US, "%05d", length);
    }

    public static int IL1Iii(String value) {
        return Integer.parseInt(value);
    }
}
