package com.alipay.sdk.protocol.config;

/**
 * The server's public key that packet keys are wrapped with (X.509, Base64), a setting:
 * the system property {@code alipay.sdk.public.key}, else the bundled one. No private key ships.
 */
public class ServerKey {
    public static final String PUBLIC_KEY = System.getProperty("alipay.sdk.public.key",
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCGNdtg7hVHPXNoKnD0F0aFGjCelU0xHkzFJa+gfp6nfy4aFgrBES+2kighrqjytezs79by8LAWid+XUl4HLL+yNJ6yvuDNq2VURYc/si4lPR5NzwAQ11HdqGWbxW9TQgISHC5bapk1NzvPNcfPDvijsJS9WH/COKdqj2WuS5Y00wIDAQAB");
}
