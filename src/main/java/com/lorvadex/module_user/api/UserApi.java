/*
 * Retrofit declarations for the user account endpoints: verification codes, login and query calls,
 * logoff, password change, third-party account removal and sign-out, and fetching user info. Each
 * method returns an AndroidObservable that the caller subscribes to. Fixed paths resolve against
 * the base URL of the Retrofit instance that creates this interface, and the methods taking @Url
 * replace that address with the full URL the caller passes in.
 */
package com.lorvadex.module_user.api;

import com.brarefen.modulenet.net.AndroidObservable;
import com.lorvadex.module_user.entity.UserInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * 发送验证码
     */
    @POST("sendCode")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> sendCode(@Body RequestBody params);

    @POST
    @Headers("Content-Type:application/json")
    AndroidObservable<UserInfoEntity> postUserInfo( @Url String url, @Body Map<String, Object> params);

    @HTTP(hasBody = true, method = "DELETE", path = "logoff")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> logoff(@Body RequestBody params);

    /**
     * 删除第三方账号
     */
    @DELETE("users/delThirdAccount")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> deleteThirdAccount(@Header("token")String token);

    /**
     * The server reply is converted straight to a Boolean.
     */
    @POST("users/accountExists")
    @Headers("Content-Type: application/json")
    AndroidObservable<Boolean> accountExists(@Body RequestBody params);

    /**
     * A POST with no body: the data travels in the query parameter "param", which Retrofit
     * URL-encodes.
     */
    @POST
    @Headers("Content-Type: application/json")
    AndroidObservable<UserInfoEntity> postQueryInfo(@Url String url, @Query("param") String params);

    /**
     * Same request shape as postQueryInfo; the url the caller passes decides which endpoint is
     * hit.
     */
    @POST
    @Headers("Content-Type:application/json")
    AndroidObservable<UserInfoEntity> postQueryData(@Url String url, @Query("param") String params);

    /**
     * 第三方用户退出
     * @param account 账号
     */
    @DELETE("users/thirdSignOut")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> thirdSignOut(@Header("token")String token, @Query("third_type") String thirdType, @Query("account") String account, @Query("third_token") String thirdToken);

    /**
     * Because the map is typed String to String, every value is sent as a JSON string.
     */
    @POST("modifyPassword")
    @Headers("Content-Type: application/json")
    AndroidObservable<ResponseBody> modifyPassword(@Body Map<String, String> params);

    /**
     * The uuid is substituted into the path segment and encoded by Retrofit.
     */
    @GET("validata/code/{uuid}")
    AndroidObservable<ResponseBody> getValidationCode(@Path("uuid") String uuid);

    /**
     * Returns the raw ResponseBody, which the caller must read and close.
     */
    @GET("v2/sendPhoneCode")
    AndroidObservable<ResponseBody> sendPhoneCode(@Query("phone") String phone, @Query("appId") String appId);

    /**
     * 获取用户信息
     */
    @GET("getUserInfo")
    AndroidObservable<UserInfoEntity> getUserInfo(@Header("token")String token);


}
