/*
 * A process-wide singleton that holds one writable log database and its table. Until init runs,
 * inserts are skipped and lookups return false, because both check that the table is not null.
 */
package crash.sdk.internal.core.storage;

import crash.sdk.internal.core.storage.table.LogTable;
import crash.sdk.internal.core.storage.model.LogRecord;
import crash.sdk.internal.core.ErrorReporter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LogStore {
    private static volatile LogStore instance;
    private SQLiteDatabase database;
    private LogTable table;

    private LogStore() {
    }

    public static LogStore getInstance() {
        // This uses double-checked locking, and the volatile field makes the published instance
        // visible to other threads.
        if (instance == null) {
            synchronized (LogStore.class) {
                if (instance == null) {
                    instance = new LogStore();
                }
            }
        }
        return instance;
    }

    public synchronized void insertRecord(LogRecord record) {
        if (table != null) {
            table.insert(database, record);
        }
    }

    public void init(Context context) {
        try {
            database = new LogDbHelper(context).getWritableDatabase();
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        // The table is set even when opening the database failed, so later calls reach it with a
        // null database, and insert then returns early.
        table = new LogTable();
    }

    public synchronized boolean contains(String logcat) {
        if (table != null) {
            return table.exists(database, logcat);
        }
        return false;
    }
}
