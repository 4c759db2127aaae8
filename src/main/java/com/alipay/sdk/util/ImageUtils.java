/*
 * Turns Base64-encoded image data into a Drawable scaled for the current screen. decodeDrawable
 * tells BitmapFactory both the source density and the device density, so the bitmap is rescaled by
 * their ratio, and it always closes its stream through closeQuietly.
 */
package com.alipay.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

import com.alipay.sdk.crypto.Base64Util;

public class ImageUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

    public static Drawable loadDrawable(String base64Data, Context context) {
        // The source is treated as 480 dpi, so on a 240 dpi screen the bitmap comes out at half
        // size.
        return decodeDrawable(base64Data, context, 480);
    }

    public static Drawable decodeDrawable(String base64Data, Context context, int density) {
        Drawable d = null;
        ByteArrayInputStream bais = null;

        try {
            bais = new ByteArrayInputStream(Base64Util.decode(base64Data));

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A zero or negative density falls back to 240.
            options.inDensity = density <= 0 ? 240 : density;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(bais, null, options);

            d = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable e) {
        } finally {
            closeQuietly(bais);
        }

        // Null if any step throws, from Base64 decoding to building the Drawable.
        return d;
    }
}
