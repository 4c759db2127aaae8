/*
 * Builds the report for custom Java reports. It follows the same steps as the ANR path up to
 * attaching the self-crash context, but it adds no process name or extra fields.
 */
package crash.context.assembly.handlers;

import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.StatsRegistry;
import crash.report.sdk.core.model.ReportMessage;
import crash.report.sdk.core.model.SelfCrashContext;

import android.content.Context;

/**
 * 自定义Java上报处理器
 */
@Deprecated
class CustomJavaHandler extends CrashContextHandler {
    CustomJavaHandler(Context context, ContextProvider provider, CrashCollector collector) {
        super(CrashType.CUSTOM_JAVA, context, provider, collector);
    }

    @Override
    public ReportMessage buildReport(ReportMessage report) {
        // The base report is built before the self-crash context is attached, and that returned
        // report replaces the argument.
        report = super.buildReport(report);
        SelfCrashContext selfCrashContext = SelfCrashContext.create(context);
        selfCrashContext.setErrorStats(StatsRegistry.errorStats().value());
        selfCrashContext.setSlaStats(StatsRegistry.slaStats().value());
        selfCrashContext.setLaunchDuration(appInfo.getLaunchDuration());
        report.setSelfCrashContext(selfCrashContext);
        return report;
    }
}
