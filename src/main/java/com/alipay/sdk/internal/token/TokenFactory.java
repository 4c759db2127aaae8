/*
 * Builds a request token by joining prefix, environment, time, version code and a random nonce
 * with '|' and wrapping its UTF-8 bytes; createDefault supplies fixed fallback values for all five
 * inputs.
 */
package com.alipay.sdk.internal.token;

import com.alipay.sdk.codec.ByteWrapper;
import com.alipay.sdk.protocol.util.RandomString;

import java.nio.charset.StandardCharsets;

/**
 * Makes the request token: {@code prefix|environment|time|version|nonce}.
 */
public class TokenFactory {
    public static ByteWrapper create(String prefix, long time, TokenConfig config, short versionCode, TokenOptions options) {
        if (config == null || options == null) {
            throw new IllegalArgumentException("token needs a config and options");
        }
        // Example: prefix "p", environment "online", time 1000, version 3 and nonceLength 4 give
        // p|online|1000|3| followed by four random characters.
        String token = prefix + "|" + config.getEnvironment() + "|" + time + "|" + versionCode + "|"
                + RandomString.generate(options.nonceLength);
        return new ByteWrapper(token.getBytes(StandardCharsets.UTF_8));
    }

    /** A token for when the request's own cannot be made. */
    public static ByteWrapper createDefault() {
        return create("", System.currentTimeMillis(), new TokenConfig("online"), (short) 0, new TokenOptions());
    }
}
