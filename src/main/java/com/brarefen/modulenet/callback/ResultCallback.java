package com.brarefen.modulenet.callback;

/**
 * Reports a request: its start, then either its result or the error message.
 */
public interface ResultCallback<T> {
    void onHandlerStart();

    void onSuccess(T data);

    void onFailed(String msg);
}
