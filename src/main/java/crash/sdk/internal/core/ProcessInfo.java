/*
 * Captures the current process name once, through Application.getProcessName (API level 28 and
 * up), and returns that stored value afterwards.
 */
package crash.sdk.internal.core;

import android.app.Application;

/**
 * The process this code runs in.
 */
public class ProcessInfo {
    private final String processName;

    private ProcessInfo(String processName) {
        this.processName = processName;
    }

    public static ProcessInfo current() {
        return new ProcessInfo(Application.getProcessName());
    }

    public String processName() {
        return processName;
    }
}
