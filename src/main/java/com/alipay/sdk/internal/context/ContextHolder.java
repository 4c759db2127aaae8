/*
 * Process-wide holder of the application context and environment name, both set by init. Before
 * init, the context is null and the environment is "online".
 */
package com.alipay.sdk.internal.context;

import android.content.Context;

/**
 * The application context of the SDK and the environment it serves.
 */
public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private Context context;
    private String environment = "online";

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String environment) {
        // Keeps the application context instead of the one passed in, so an activity given here is
        // not retained.
        this.context = context.getApplicationContext();
        this.environment = environment;
    }

    public Context getContext() {
        return context;
    }

    public String getEnvironment() {
        return environment;
    }
}
