/*
 * Parses JSON into an instance of the given type with a new Gson each call, returned as Object.
 */
package com.alipay.sdk.core.codec;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects, on Gson.
 */
public class JsonDeserializer {
    public static Object deserialize(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
