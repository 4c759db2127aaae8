package com.alipay.sdk.logging;

/**
 * Receives the SDK's log lines.
 */
public interface LogSink {
    void onLog(String message);
}
