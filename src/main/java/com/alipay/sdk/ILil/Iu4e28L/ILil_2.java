package com.alipay.sdk.ILil.Iu4e28L;

import android.content.Context;
import android.os.Looper;

public class ILil_2 {
    public static IL1Iii IL1Iii_4 = null;
    /**
     * Set after the first creation attempt, even when it produced null.
     */
    public static boolean ILil = false;

    public static synchronized String IL1Iii(Context context) {
        if (context == null)
            throw new RuntimeException("Context is null");

        // Main-thread calls always fail here, before any provider is created.
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Cannot be called from the main thread");

        // If creation yielded null, this and every later call return null.
        ILil(context);

        if (IL1Iii_4 == null)
            return null;

        try {
            String id = IL1Iii_4.a(context);
            return id;
        } catch (Exception e) {
            return null;
        }
    }

    // Creates the provider once; a failed attempt is not retried.
    public static void ILil(Context context) {
        if (IL1Iii_4 == null && !ILil) {
            synchronized (ILil_2.class) {
                if (IL1Iii_4 == null && !ILil) {
                    IL1Iii_4 = com.alipay.sdk.ILil.lu4e28Li1LL.IL1Iii.IL1Iii(context);
                    ILil = true;
                }
            }
        }
    }
}
