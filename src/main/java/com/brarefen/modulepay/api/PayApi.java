/*
 * Declares the pay server's three POST calls for Retrofit. Each takes its path as @Url, resolved
 * against the base URL, and sends its data as query parameters. Each returns an AndroidObservable
 * of the raw body for the caller to parse.
 */
package com.brarefen.modulepay.api;

import com.brarefen.modulenet.net.AndroidObservable;

import okhttp3.ResponseBody;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The pay server's calls; param carries the AES-encrypted JSON of the request.
 */
public interface PayApi {
    @POST
    AndroidObservable<ResponseBody> getProductList(@Url String url, @Query("param") String param);

    @POST
    AndroidObservable<ResponseBody> createOrder(@Url String url, @Header("token") String token, @Query("param") String param);

    @POST
    AndroidObservable<ResponseBody> queryOrderPayStatus(@Url String url, @Query("appid") String appId,
            @Query("orderId") String orderId, @Query("orderIdEncrypt") String orderIdEncrypt);
}
