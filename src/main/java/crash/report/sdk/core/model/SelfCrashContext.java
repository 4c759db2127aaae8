/*
 * Snapshot for a report. create fixes the package name and the wall-clock creation time. The error
 * count, SLA count and launch duration start at zero and are filled in by the setters afterwards.
 */
package crash.report.sdk.core.model;

import android.content.Context;

/**
 * The SDK's own state when a crash was assembled.
 */
public class SelfCrashContext {
    private final String packageName;
    private final long time;
    private long errorStats;
    private long slaStats;
    private long launchDuration;

    /**
     * The constructor is private, so instances come only from create, which reads both fixed
     * values at that moment.
     */
    private SelfCrashContext(String packageName, long time) {
        this.packageName = packageName;
        this.time = time;
    }

    public static SelfCrashContext create(Context context) {
        return new SelfCrashContext(context.getPackageName(), System.currentTimeMillis());
    }

    public String getPackageName() {
        return packageName;
    }

    public long getErrorStats() {
        return errorStats;
    }

    public void setErrorStats(long errorStats) {
        this.errorStats = errorStats;
    }

    public long getSlaStats() {
        return slaStats;
    }

    public void setSlaStats(long slaStats) {
        this.slaStats = slaStats;
    }

    public long getLaunchDuration() {
        return launchDuration;
    }

    public void setLaunchDuration(long launchDuration) {
        this.launchDuration = launchDuration;
    }
}
