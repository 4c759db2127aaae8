/*
 * Builds the report for ANR crashes: it lets the base handler build the report first, then
 * attaches a self-crash context holding current error stats, SLA stats and launch duration, and
 * finally adds the process name and extra fields.
 */
package crash.context.assembly.handlers;

import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.CrashUtils.ProcessUtils;
import crash.report.sdk.core.CrashUtils.ReportExtras;
import crash.report.sdk.core.StatsRegistry;
import crash.report.sdk.core.model.ReportMessage;
import crash.report.sdk.core.model.SelfCrashContext;

import android.content.Context;

/**
 * ANR消息处理器
 */
class AnrHandler extends CrashContextHandler {
    AnrHandler(Context context, ContextProvider provider, CrashCollector collector) {
        super(CrashType.ANR, context, provider, collector);
    }

    @Override
    public ReportMessage buildReport(ReportMessage report) {
        // The base result is taken first so the fields set below are added to it; from here on the
        // returned report is used, not the argument.
        report = super.buildReport(report);
        SelfCrashContext selfCrashContext = SelfCrashContext.create(context);
        selfCrashContext.setErrorStats(StatsRegistry.errorStats().value());
        selfCrashContext.setSlaStats(StatsRegistry.slaStats().value());
        selfCrashContext.setLaunchDuration(appInfo.getLaunchDuration());
        report.setSelfCrashContext(selfCrashContext);
        // 附加进程名字段
        report.putExtra("process_name", ProcessUtils.getProcessName(context));
        ReportExtras.attachExtras(report, selfCrashContext, crashType);
        return report;
    }
}
