/*
 * Holds one log text and the wall-clock time, in milliseconds, at which create was called.
 */
package crash.sdk.internal.core.storage.model;

public class LogRecord {
    public String content;
    public long timestamp;

    public static LogRecord create(String text) {
        LogRecord record = new LogRecord();
        record.content = text;
        record.timestamp = System.currentTimeMillis();
        return record;
    }
}
