/*
 * Static entry points that turn objects into JSON text and back by handing each call to the codec
 * classes.
 */
package com.alipay.sdk.protocol.json;

import com.alipay.sdk.core.codec.JsonDeserializer;
import com.alipay.sdk.core.codec.JsonSerializer;

import java.lang.reflect.Type;

public abstract class JsonHelper {

    /**
     * Delegates to JsonSerializer; no handling is added here.
     */
    public static String toJson(Object obj) {
        return JsonSerializer.serialize(obj);
    }


    /**
     * The result comes back as Object, so callers cast it to the type they passed in.
     */
    public static final Object fromJson(String json, Type type) {
        return JsonDeserializer.deserialize(json, type);
    }
}
