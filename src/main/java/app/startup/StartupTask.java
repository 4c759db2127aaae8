/*
 * Posts a one-shot task to the main handler, but only in the process named after the package, or
 * whenever that name lookup throws. The task loads the config and syncs it, and reports any
 * throwable instead of letting it escape.
 */
package app.startup;

import crash.sdk.internal.core.CrashCollector.MainHandler;
import crash.sdk.internal.core.CrashCollector.SyncWorker;
import crash.sdk.internal.core.ConfigLoader;
import crash.sdk.internal.core.ErrorReporter;
import crash.sdk.internal.core.ProcessInfo;
import crash.sdk.internal.core.task.TaskDispatcher;

import android.content.Context;

public final class StartupTask implements Runnable {

    private Context appContext;

    private StartupTask(Context context) {
        appContext = context;
    }

    public static void start(Context context) {
        startDelayed(context, 0);
    }

    public static void startDelayed(Context context, int delayMillis) {
        // Only schedule from the main process; if the lookup fails, schedule anyway
        try {
            if (!ProcessInfo.current().processName().equals(context.getPackageName())) {
                return;
            }
        } catch (Exception ignored) {
        }
        MainHandler.get().postDelayed(new StartupTask(context), delayMillis);
    }

    @Override
    public void run() {
        try {
            new SyncWorker(appContext).sync(ConfigLoader.load(appContext));
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        } finally {
            // This sits in finally so the dispatcher's finish runs after a successful sync and
            // after a reported failure alike.
            TaskDispatcher.obtain(MainHandler.get(), appContext).finish();
        }
    }
}
