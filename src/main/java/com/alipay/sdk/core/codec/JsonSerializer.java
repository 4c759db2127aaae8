package com.alipay.sdk.core.codec;

import com.google.gson.Gson;

/**
 * Objects to JSON, on Gson.
 */
public class JsonSerializer {
    public static String serialize(Object obj) {
        return new Gson().toJson(obj);
    }
}
