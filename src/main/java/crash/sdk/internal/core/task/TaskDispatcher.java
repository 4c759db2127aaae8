package crash.sdk.internal.core.task;

import android.content.Context;
import android.os.Handler;

/**
 * Tracks the SDK's start-up, which finishes once.
 */
public class TaskDispatcher {
    private static TaskDispatcher instance;

    private boolean finished;

    public static synchronized TaskDispatcher obtain(Handler handler, Context context) {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    /** Ends start-up; later calls change nothing. */
    public synchronized void finish() {
        finished = true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
