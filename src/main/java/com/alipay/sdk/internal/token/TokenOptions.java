package com.alipay.sdk.internal.token;

/**
 * Options of a token: the length of its random part.
 */
public class TokenOptions {
    public int nonceLength = 16;
}
