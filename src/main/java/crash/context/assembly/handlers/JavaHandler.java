/*
 * Builds the report for a Java crash. After the shared fields it takes the SDK's error and SLA
 * counters and the process uptime into a new SelfCrashContext, attaches that snapshot to the
 * report, and copies the same values into the extras.
 */
package crash.context.assembly.handlers;

import android.content.Context;

import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.CrashUtils.ReportExtras;
import crash.report.sdk.core.StatsRegistry;
import crash.report.sdk.core.model.ReportMessage;
import crash.report.sdk.core.model.SelfCrashContext;

/**
 * Java崩溃消息处理器
 */
class JavaHandler extends CrashContextHandler {
    JavaHandler(Context context, ContextProvider provider, CrashCollector collector) {
        super(CrashType.JAVA, context, provider, collector);
    }

    @Override
    public ReportMessage buildReport(ReportMessage report) {
        report = super.buildReport(report);
        SelfCrashContext selfCrashContext = SelfCrashContext.create(context);
        selfCrashContext.setErrorStats(StatsRegistry.errorStats().value());
        selfCrashContext.setSlaStats(StatsRegistry.slaStats().value());
        selfCrashContext.setLaunchDuration(appInfo.getLaunchDuration());
        report.setSelfCrashContext(selfCrashContext);
        // attachExtras writes crash_type again from the same CrashType, so the value the base put
        // there is overwritten with an equal one.
        ReportExtras.attachExtras(report, selfCrashContext, crashType);
        return report;
    }
}
