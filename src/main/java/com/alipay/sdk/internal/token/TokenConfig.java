package com.alipay.sdk.internal.token;

/**
 * What a token is made for: the environment it is used in.
 */
public class TokenConfig {
    private final String environment;

    public TokenConfig(String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }
}
