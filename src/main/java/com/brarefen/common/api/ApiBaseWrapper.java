package com.brarefen.common.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP requests of the app as RxJava observables. Requests go to the content server that
 * the setting {@code cdn.server.url} names (this machine unless told otherwise), with the path of
 * the URL they are given.
 */
public class ApiBaseWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            Response response = CLIENT.newCall(new Request.Builder().url(onServer(url)).get().build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body();
        });
    }

    /** The URL with the scheme, host and port of the content server setting. */
    static HttpUrl onServer(String url) {
        HttpUrl server = HttpUrl.get(System.getProperty("cdn.server.url", "http://localhost:8092/"));
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
