/*
 * Wraps a Context in AppInfo, which reads the package name, the installed version name and the
 * process uptime afresh on each call rather than caching them. ContextProvider builds one AppInfo
 * when it is constructed and hands out that same instance from then on.
 */
package crash.context.assembly.handlers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.SystemClock;

/**
 * What a report tells of the app.
 */
class ContextProvider {
    private final AppInfo appInfo;

    ContextProvider(Context context) {
        appInfo = new AppInfo(context);
    }

    AppInfo getAppInfo() {
        return appInfo;
    }

    static class AppInfo {
        private final Context context;

        AppInfo(Context context) {
            this.context = context;
        }

        String getPackageName() {
            return context.getPackageName();
        }

        String getVersionName() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A package the system cannot find yields an empty version string rather than an
                // exception.
                return "";
            }
        }

        /** How long the process has run, in milliseconds. */
        long getLaunchDuration() {
            return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        }
    }
}
