package com.alipay.sdk.internal.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of the SDK; getSdkInfo tells the server which SDK sends a request.
 */
public class DynamicConfig {
    public static final String SDK_VERSION = "15.8.11";
    private static final DynamicConfig INSTANCE = new DynamicConfig();

    public static DynamicConfig getInstance() {
        return INSTANCE;
    }

    public JSONObject getSdkInfo() {
        try {
            return new JSONObject().put("sdk_version", SDK_VERSION).put("sdk_platform", "android");
        } catch (JSONException e) {
            return null;
        }
    }
}
