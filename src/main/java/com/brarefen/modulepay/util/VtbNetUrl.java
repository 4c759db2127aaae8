package com.brarefen.modulepay.util;

/**
 * Addresses of the pay server. The base URL is a setting (system property {@code pay.server.url}),
 * pointed at this machine unless told otherwise.
 */
public class VtbNetUrl {
    public static final String BASE_DEBUG_URL = System.getProperty("pay.server.url", "http://localhost:8091/");
    public static final String BASE_RELEASE_URL_NEW = BASE_DEBUG_URL;

    public static String getProductListUrl() {
        return "pay/productList";
    }

    public static String getCreateOrderidUrl() {
        return "pay/createOrder";
    }

    public static String getOrderPayStatusUrl() {
        return "pay/queryPayStatus";
    }
}
