/*
 * Static helpers for crash reports. ProcessUtils finds the name of the current process, and
 * ReportExtras copies a SelfCrashContext's counters and launch duration into a report's extras
 * under fixed keys.
 */
package crash.report.sdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import crash.report.sdk.core.model.ReportMessage;
import crash.report.sdk.core.model.SelfCrashContext;

public class CrashUtils {

    public static class ProcessUtils {
        /** The name of the process this code runs in. */
        public static String getProcessName(Context context) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        return info.processName;
                    }
                }
            }
            // When the system service is absent or lists no process with this pid, it falls back
            // to Application.getProcessName, which needs API level 28 or later.
            return Application.getProcessName();
        }
    }

    public static class ReportExtras {
        /** Copies the SDK's own state at the crash into the report's extras. */
        public static void attachExtras(ReportMessage report, SelfCrashContext context, CrashType type) {
            // Puts crash_type again, so it replaces any earlier value with the enum name of the
            // type passed in.
            report.putExtra("crash_type", type.name());
            report.putExtra("error_stats", context.getErrorStats());
            report.putExtra("sla_stats", context.getSlaStats());
            report.putExtra("launch_duration", context.getLaunchDuration());
        }
    }
}
