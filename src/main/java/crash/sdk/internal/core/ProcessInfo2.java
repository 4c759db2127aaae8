package crash.sdk.internal.core;

import android.app.Application;

/**
 * The process this code runs in.
 */
public class ProcessInfo2 {
    private final String processName;

    private ProcessInfo2(String processName) {
        this.processName = processName;
    }

    public static ProcessInfo2 current() {
        return new ProcessInfo2(Application.getProcessName());
    }

    public String processName() {
        return processName;
    }
}
