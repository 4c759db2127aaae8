/*
 * Holds two process-wide counters: ERRORS, raised by ErrorReporter, and SLA, raised after each
 * SyncWorker.sync. Each one wraps an AtomicLong, so increments from concurrent threads are not
 * lost.
 */
package crash.report.sdk.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counters of the SDK: errors it reported, and configuration syncs that completed.
 */
public class StatsRegistry {
    private static final Stat ERRORS = new Stat();
    private static final Stat SLA = new Stat();

    public static Stat errorStats() {
        return ERRORS;
    }

    public static Stat slaStats() {
        return SLA;
    }

    public static class Stat {
        private final AtomicLong count = new AtomicLong();

        public long value() {
            return count.get();
        }

        public void increment() {
            count.incrementAndGet();
        }
    }
}
