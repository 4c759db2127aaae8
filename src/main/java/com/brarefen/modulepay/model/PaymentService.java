/*
 * Sends the payment requests (product list, order pay status, order creation) through one shared
 * Retrofit client and hands each result to a ResultCallback. Each public method calls
 * callback.onHandlerStart first, then initApi so the static payApi exists, then issues the request
 * bound to the given LifecycleOwner with with(), and relays onSuccess and onError to
 * callback.onSuccess and callback.onFailed. The base URL is chosen by AppConfigInfo.APP_DEBUG only
 * when payApi is first built, so changing the flag later does not affect the client already
 * created.
 */
package com.brarefen.modulepay.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.callback.ResultCallback;
import com.brarefen.modulenet.net.DefaultObserver;
import com.brarefen.modulenet.net.RetrofitUtils;
import com.brarefen.modulepay.api.PayApi;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.lorvadex.module_user.utils.AESUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class PaymentService {
    /**
     * Built on first use by initApi and reused by every later call; it is public and static, so
     * other code can also read or replace it.
     */
    public static PayApi payApi;

    /**
     * Chooses the debug or release base URL on each call, but payApi only uses the result from the
     * first build.
     */
    public static Retrofit.Builder createBuilder() {
        if (AppConfigInfo.APP_DEBUG)
            return RetrofitUtils.getRetrofitBuilder(VtbNetUrl.BASE_DEBUG_URL);
        else
            return RetrofitUtils.getRetrofitBuilder(VtbNetUrl.BASE_RELEASE_URL_NEW);
    }

    /**
     * Builds payApi only while it is still null, so all later requests reuse the same client.
     */
    private static void initApi(){
        if(payApi==null){
            payApi = createBuilder().build().create(PayApi.class);
        }
    }

    /**
     * 查询商品列表
     */
    public static void queryProductList(LifecycleOwner mLifecycleOwner, String appId, ResultCallback<ResponseBody> callback) {
        callback.onHandlerStart();
        initApi();
        // The map keys are the field names sent to the server; Gson turns the map into a JSON
        // object such as {"appid":"abc"}.
        Map<String,Object> params = new HashMap<>();
        params.put("appid",appId);
        // the request parameters are sent as AES-encrypted JSON
        payApi.getProductList(VtbNetUrl.getProductListUrl(), AESUtils.encrypt(new Gson().toJson(params))).with(mLifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                callback.onSuccess(responseBody);
            }

            @Override
            public void onError(String msg) {
                callback.onFailed(msg);
            }
        });
    }

    public static void queryPayStatus(LifecycleOwner mLifecycleOwner, String appId,
                                      String orderId, String orderIdEncrypt, ResultCallback<ResponseBody> callback) {
        callback.onHandlerStart();
        initApi();
        // Unlike the other two requests, the values here go as separate plain arguments with no
        // AES step, and orderIdEncrypt is passed on exactly as the caller gives it.
        payApi.queryOrderPayStatus(VtbNetUrl.getOrderPayStatusUrl(),appId,orderId,orderIdEncrypt).with(mLifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                callback.onSuccess(responseBody);
            }

            @Override
            public void onError(String msg) {
                callback.onFailed(msg);
            }
        });
    }

    public static void createOrder(LifecycleOwner mLifecycleOwner, String userToken, String appId,
                                   int productId, int payType, ResultCallback<ResponseBody> callback) {
        callback.onHandlerStart();
        initApi();
        // HashMap keeps no key order, so the JSON key order can vary; productId and payType are
        // boxed Integers, so Gson writes them as numbers, e.g.
        // {"appid":"a","productId":3,"pay_type":1}.
        Map<String,Object> params = new HashMap<>();
        params.put("appid",appId);
        params.put("productId",productId);
        params.put("pay_type",payType);

        // userToken travels as its own argument, outside the encrypted payload.
        payApi.createOrder(VtbNetUrl.getCreateOrderidUrl(), userToken,AESUtils.encrypt(new Gson().toJson(params))).with(mLifecycleOwner).subscribe(new DefaultObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                callback.onSuccess(responseBody);
            }

            @Override
            public void onError(String msg) {
                callback.onFailed(msg);
            }
        });
    }


}
