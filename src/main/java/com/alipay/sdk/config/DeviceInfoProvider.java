/*
 * Gives each requested name a random identifier, made on its first request and kept in private
 * SharedPreferences. Later calls then return the same value, across restarts as well.
 */
package com.alipay.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceInfoProvider {

    public static class DeviceInfoStore {

        /** Identifiers of this installation, made once and kept in the SDK's preferences. */
        public static class IdentifierSource {
            private static final String PREFS = "alipay_sdk_identifiers";

            /** Whether identifiers can be kept on this device. */
            public static boolean isEnabled(Context context) {
                // A null context gives false without touching preferences.
                return context != null && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) != null;
            }

            /**
             * The lock stops two threads from both creating an id for the same missing name.
             * apply() writes to disk later, but the stored value can be read again at once.
             */
            public static synchronized String getIdentifier(Context context, String name) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String id = prefs.getString(name, null);
                if (id == null) {
                    // Gives 32 lowercase hex characters: the random UUID with its four dashes
                    // removed.
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(name, id).apply();
                }
                return id;
            }
        }
    }
}
