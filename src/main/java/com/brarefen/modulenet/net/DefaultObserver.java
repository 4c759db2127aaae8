package com.brarefen.modulenet.net;

/**
 * Receives the outcome of an {@link AndroidObservable} on the main thread.
 */
public abstract class DefaultObserver<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(String msg);
}
