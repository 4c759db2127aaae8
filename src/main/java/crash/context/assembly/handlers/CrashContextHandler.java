/*
 * Base handler that writes the fields shared by its reports into a ReportMessage's extras: crash
 * type, package, version, SDK level, device model, free heap, live thread count and wall-clock
 * time. A subclass passes its CrashType to the constructor, calls buildReport through super first
 * and then adds its own fields, so any key it writes again overwrites the shared value.
 */
package crash.context.assembly.handlers;

import android.content.Context;
import android.os.Build;

import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.model.ReportMessage;

/**
 * Fills the context that every report carries; the handler of each crash type adds its own.
 */
abstract class CrashContextHandler {
    protected final CrashType crashType;
    protected final Context context;
    protected final ContextProvider.AppInfo appInfo;
    protected final CrashCollector collector;

    CrashContextHandler(CrashType crashType, Context context, ContextProvider provider, CrashCollector collector) {
        this.crashType = crashType;
        this.context = context;
        this.appInfo = provider.getAppInfo();
        this.collector = collector;
    }

    public ReportMessage buildReport(ReportMessage report) {
        report.putExtra("crash_type", crashType.name());
        report.putExtra("package", appInfo.getPackageName());
        report.putExtra("version", appInfo.getVersionName());
        report.putExtra("os_version", Build.VERSION.SDK_INT);
        report.putExtra("model", Build.MODEL);
        report.putExtra("free_memory", collector.freeMemory());
        report.putExtra("threads", collector.threadCount());
        report.putExtra("timestamp", System.currentTimeMillis());
        return report;
    }
}
