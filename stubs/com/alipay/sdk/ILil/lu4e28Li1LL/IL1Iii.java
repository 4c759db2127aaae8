/*
 * Stand-in for the payment SDK's device id service (not rebuilt): the provider it creates reads
 * the id that Android gives the app (Settings.Secure.ANDROID_ID).
 */
package com.alipay.sdk.ILil.lu4e28Li1LL;

import android.content.Context;
import android.provider.Settings;

public class IL1Iii {
    public static com.alipay.sdk.ILil.Iu4e28L.IL1Iii IL1Iii(Context context) {
        return ctx -> Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
