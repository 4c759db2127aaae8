/*
 * Fires the listener after a delay read from the duration parameter, 5000 ms by default, using
 * message 1001 on a main-looper handler. trigger starts or restarts the countdown, and
 * handleMessage fires and may post the next one. The attach-state methods pause the chain while
 * the view is off the window and resume it on return.
 */
package sdk.dynamic.template.engine.action.impl;

import sdk.dynamic.template.engine.util.CallbackHandler;
import sdk.dynamic.template.engine.util.ParamUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class TimerAction extends BaseAction implements CallbackHandler.Callback, View.OnAttachStateChangeListener {

    private int duration = 5000, loopCount;
    private Handler handler;
    private boolean stopped;

    public TimerAction(Context context) {
        super(context);
        // Messages are handled on the main thread, so the listener is called there.
        handler = new CallbackHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean trigger(Object... objects) {
        if (params != null) {
            loopCount = ParamUtils.parseInt(params.get("loop"), 0);
            duration = ParamUtils.parseInt(params.get("duration"), 5000);
        }
        // A pending timer is replaced, so only one message chain runs.
        handler.removeMessages(1001);
        handler.sendEmptyMessageDelayed(1001, duration);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            listener.onAction(target, actionName, config.getExtra());
            if (loopCount <= 0) {
                handler.sendEmptyMessageDelayed(1001, duration);
            } else {
                handler.removeMessages(1001);
            }
        }
    }

    /** A timer stopped when its view left the window starts again when the view comes back. */
    @Override
    public void onViewAttachedToWindow(View v) {
        if (stopped) {
            stopped = false;
            trigger();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Records whether a countdown was pending before clearing it, so that only a running timer
        // resumes on reattach.
        stopped = handler.hasMessages(1001);
        handler.removeMessages(1001);
    }
}
