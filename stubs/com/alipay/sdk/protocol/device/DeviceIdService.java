/*
 * Stand-in for the payment SDK's device id service (not rebuilt): the provider it creates reads
 * the id that Android gives the app (Settings.Secure.ANDROID_ID).
 */
package com.alipay.sdk.protocol.device;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdService {
    public static DeviceIdProvider create(Context context) {
        return ctx -> Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
