/*
 * Groups a shared main-thread Handler with SyncWorker, which stores a configuration as the active
 * one. sync writes the JSON text and the current time into the same preferences file that
 * ConfigLoader reads, then raises the SLA counter.
 */
package crash.sdk.internal.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import crash.report.sdk.core.StatsRegistry;

public class CrashCollector {

    /** The main thread's handler. */
    public static class MainHandler {
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        public static Handler get() {
            return HANDLER;
        }
    }

    /** Makes a loaded configuration the active one. */
    public static class SyncWorker {
        static final String KEY_ACTIVE = "active_config";
        static final String KEY_SYNCED_AT = "synced_at";

        private final Context context;

        public SyncWorker(Context context) {
            this.context = context;
        }

        public void sync(JSONObject config) {
            context.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_ACTIVE, config.toString())
                    .putLong(KEY_SYNCED_AT, System.currentTimeMillis())
                    .apply();
            StatsRegistry.slaStats().increment();
        }
    }
}
