/*
 * Routes a report message to the handler for its crash type, which enriches it with crash context
 * data. One instance must be created by init before getInstance is called. It shares one context,
 * provider and collector with every handler it builds. Each handler is created on first use and
 * then reused for that type.
 */
package crash.context.assembly.handlers;

import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.model.ReportMessage;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃现场信息组装
 */
public class CrashContextAssembly {
    @SuppressLint({"StaticFieldLeak"})
    private static volatile CrashContextAssembly instance;
    private CrashCollector collector;
    private ContextProvider provider;
    /**
     * Handlers are cached by type and filled lazily by getHandler; a type with no handler is never
     * stored, so it is looked up again on each call.
     */
    private Map<CrashType, CrashContextHandler> handlers = new HashMap<>();

    private Context context;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        this.provider = new ContextProvider(this.context);
        this.collector = new CrashCollector(this.context);
    }

    /**
     * Throws instead of returning null when init has not run yet.
     */
    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrashContextHandler getHandler(CrashType type) {
        CrashContextHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }

        // Only JAVA, ANR and CUSTOM_JAVA get a handler; every other type leaves handler null.
        switch (type) {
            case JAVA:                                        // Java崩溃
                handler = new JavaHandler(context, provider, collector);
                break;
            case ANR:                                            // ANR上报
                handler = new AnrHandler(context, provider, collector);
                break;
            case CUSTOM_JAVA:                                    // 自定义Java上报
                handler = new CustomJavaHandler(context, provider, collector);
                break;
            default:
                break;
        }

        if (handler != null) {
            handlers.put(type, handler);
        }

        return handler;
    }

    public static void init(Context context) {
        // Later calls keep the first instance, so a context passed afterwards is ignored.
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    /**
     * 崩溃信息组装
     *
     * @param type    崩溃类型
     * @param message 上报消息
     * @return 组装后的上报消息
     */
    public ReportMessage assemble(CrashType type, ReportMessage message) {
        // A null type, or a type with no handler, returns the same message object untouched.
        if (type == null) {
            return message;
        }

        CrashContextHandler handler = getHandler(type);
        if (handler != null) {
            return handler.buildReport(message);
        }
        return message;
    }
}
