/*
 * Supplies values for a pay request: a '|'-joined description of the device build and screen, a
 * random non-negative int, a 16-character random string, and the top-level entries of a JSON
 * object converted to strings.
 */
package com.alipay.sdk.util;

import android.content.Context;
import android.os.Build;

import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.protocol.util.RandomString;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The random and device parts of a pay request.
 */
public class RandomStrings {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Device, system and screen of the phone, separated by '|'. */
    public static String getPhoneInfo(RequestContext request, Context context) {
        // Example: maker M, model X, release 13 and a 1080 by 2400 screen give M|X|13|1080x2400.
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|"
                + context.getResources().getDisplayMetrics().widthPixels + "x"
                + context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int queryState() {
        // The result ranges from 0 to Integer.MAX_VALUE - 1.
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public static String queryValue() {
        return RandomString.generate(16);
    }

    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // optString turns each value, nested objects included, into its string form.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
