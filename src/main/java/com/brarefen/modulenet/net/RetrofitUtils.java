/*
 * Builds Retrofit instances for a given base URL that all share one OkHttpClient, and adapts
 * service methods declared to return AndroidObservable. Calls made through such a Retrofit reach
 * the adapter factory, which wraps each Call without starting it; subscribe starts it later.
 */
package com.brarefen.modulenet.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit on OkHttp, with the converters the APIs' return types need (String and Boolean as
 * scalars, other objects through Gson, ResponseBody as it comes) and {@link AndroidObservable}
 * as the call type.
 */
public class RetrofitUtils {
    /**
     * One shared client means one connection pool and the same timeouts, 15 s to connect and 30 s
     * per read, for every builder.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        // Retrofit tries converter factories in order, so Scalars takes String and primitive types
        // first, and Gson gets everything else.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addCallAdapterFactory(new AndroidObservableAdapterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    static class AndroidObservableAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try its other adapters for return types that are not
            // AndroidObservable.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    return new AndroidObservable<>(call);
                }
            };
        }
    }
}
