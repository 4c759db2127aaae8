package com.alipay.sdk.core.recorder;

import android.content.Context;

/**
 * Keeps the token id and device id the server last sent, in the SDK's preferences.
 */
public class LogRecorder {
    static final String PREFS = "alipay_sdk_tid";

    private final Context context;

    private LogRecorder(Context context) {
        this.context = context;
    }

    public static LogRecorder of(Context context) {
        return new LogRecorder(context);
    }

    public void record(String tokenId, String utdid) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("tid", tokenId)
                .putString("utdid", utdid)
                .putLong("time", System.currentTimeMillis())
                .apply();
    }
}
