package crash.sdk.internal.core;

import android.util.Log;

import crash.report.sdk.core.StatsRegistry;

/**
 * Where the SDK reports its own errors: they are logged and counted.
 */
public class ErrorReporter {
    public static void report(Throwable throwable) {
        StatsRegistry.errorStats().increment();
        Log.e("CrashSdk", "internal error", throwable);
    }
}
