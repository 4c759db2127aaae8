/*
 * initialize records whether the identifier source is enabled and then marks the SDK as set up.
 * The other two methods throw until initialize has run.
 */
package com.alipay.sdk.device;

import android.content.Context;

import com.alipay.sdk.config.DeviceInfoProvider;
import com.alipay.sdk.config.FeatureFlags;

public class SdkInitializer {
    public static void initialize(Context context) {
        FeatureFlags.logEnabled = DeviceInfoProvider.DeviceInfoStore.IdentifierSource.isEnabled(context.getApplicationContext());
        // Set last, so debugEnabled acts as the initialized marker that the other methods check.
        FeatureFlags.debugEnabled = true;
    }

    public static boolean isInitialized() {
        if (FeatureFlags.debugEnabled) {
            // Returns the stored enabled result, not whether initialization happened.
            return FeatureFlags.logEnabled;
        }
        throw new RuntimeException("SDK Need Init First!");
    }

    public static String getOuid(Context context) {
        if (FeatureFlags.debugEnabled) {
            return DeviceInfoProvider.DeviceInfoStore.IdentifierSource.getIdentifier(context.getApplicationContext(), "OUID");
        }
        throw new RuntimeException("SDK Need Init First!");
    }
}
