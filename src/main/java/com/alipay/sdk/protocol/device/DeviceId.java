/*
 * Returns a device identifier from a provider created once on first use, mapping a missing
 * provider or any exception thrown by the provider to null.
 */
package com.alipay.sdk.protocol.device;

import android.content.Context;
import android.os.Looper;

public class DeviceId {
    public static DeviceIdProvider provider = null;
    public static boolean providerCreated = false;

    public static synchronized String get(Context context) {
        if (context == null)
            throw new RuntimeException("Context is null");

        // Main-thread calls throw before the provider is created or queried.
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Cannot be called from the main thread");

        createProvider(context);

        if (provider == null)
            return null;

        try {
            return provider.getId(context);
        } catch (Exception e) {
            return null;
        }
    }

    // Creates the provider once; a failed attempt is not retried.
    public static void createProvider(Context context) {
        // The check outside the lock skips locking once creation has run; the repeated check
        // inside stops two threads both creating a provider.
        if (provider == null && !providerCreated) {
            synchronized (DeviceId.class) {
                if (provider == null && !providerCreated) {
                    provider = DeviceIdService.create(context);
                    // Set even when creation returned null, so every later get returns null.
                    providerCreated = true;
                }
            }
        }
    }
}
