/*
 * Wraps a Retrofit Call so that a caller gets one outcome on the main thread. with stores an
 * optional LifecycleOwner, and subscribe enqueues the call asynchronously. Each Retrofit callback
 * hands its result to deliver, which posts it to the main looper.
 */
package com.brarefen.modulenet.net;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A request that runs off the main thread and delivers its result on the main thread, to the
 * observer only while the owner given to {@link #with} is not destroyed.
 */
public class AndroidObservable<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;
    private LifecycleOwner owner;

    public AndroidObservable(Call<T> call) {
        this.call = call;
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public void subscribe(DefaultObserver<T> observer) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful()) {
                    deliver(() -> observer.onSuccess(response.body()));
                } else {
                    // A non-2xx answer becomes an error text made of the status code and message,
                    // e.g. 404 followed by its reason phrase.
                    deliver(() -> observer.onError(response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Only IOExceptions get the connection-failure prefix; other throwables pass their
                // message, which shows as null when they have none.
                String msg = t instanceof IOException ? "网络连接失败: " + t.getMessage() : String.valueOf(t.getMessage());
                deliver(() -> observer.onError(msg));
            }
        });
    }

    private void deliver(Runnable result) {
        MAIN.post(() -> {
            // The owner's state is checked when the posted task runs, not when the answer arrives;
            // with no owner the result is always delivered.
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                result.run();
            }
        });
    }
}
