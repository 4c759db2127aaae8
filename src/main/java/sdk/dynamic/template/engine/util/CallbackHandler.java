/*
 * A Handler bound to a given Looper that forwards each message to a Callback, so callers handle
 * messages without subclassing Handler. The callback runs on that looper's thread.
 */
package sdk.dynamic.template.engine.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler that passes its messages to a callback.
 */
public class CallbackHandler extends Handler {
    private final Callback callback;

    public interface Callback {
        void handleMessage(Message msg);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handleMessage(msg);
    }
}
