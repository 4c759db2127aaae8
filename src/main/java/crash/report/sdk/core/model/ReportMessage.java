package crash.report.sdk.core.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A crash report: the crash's message, the SDK's state at the crash and the extras gathered.
 */
public class ReportMessage {
    private final String message;
    private final Map<String, Object> extras = new LinkedHashMap<>();
    private SelfCrashContext selfCrashContext;

    public ReportMessage(String message) {
        this.message = message;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setSelfCrashContext(SelfCrashContext selfCrashContext) {
        this.selfCrashContext = selfCrashContext;
    }

    public SelfCrashContext getSelfCrashContext() {
        return selfCrashContext;
    }
}
