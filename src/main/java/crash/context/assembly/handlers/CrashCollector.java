package crash.context.assembly.handlers;

import android.content.Context;

/**
 * Collects the state of the running process for a report.
 */
class CrashCollector {
    CrashCollector(Context context) {
    }

    long freeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    int threadCount() {
        return Thread.activeCount();
    }
}
