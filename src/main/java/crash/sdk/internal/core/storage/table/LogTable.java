/*
 * Maps LogRecord rows to a table named log that has a text content column and an integer timestamp
 * column. It also checks whether a given content string is already stored, using the tableName and
 * idColumn it inherits from BaseTable.
 */
package crash.sdk.internal.core.storage.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

import crash.sdk.internal.core.storage.model.LogRecord;

/**
 * The stored log lines.
 */
public class LogTable extends BaseTable<LogRecord> {
    static final String CONTENT = "content";
    static final String TIMESTAMP = "timestamp";

    public LogTable() {
        super("log");
    }

    @Override
    protected ContentValues toValues(LogRecord record) {
        ContentValues values = new ContentValues();
        values.put(CONTENT, record.content);
        values.put(TIMESTAMP, record.timestamp);
        return values;
    }

    @Override
    protected HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put(CONTENT, "TEXT");
        columns.put(TIMESTAMP, "INTEGER");
        return columns;
    }

    /** Whether a line with exactly this text is stored. */
    public boolean exists(SQLiteDatabase database, String text) {
        // A null database or null text answers false without querying.
        if (database == null || text == null) {
            return false;
        }
        // Selects only the id, with the text as a bound exact-match argument and a limit of 1, so
        // the result says whether any row matched. try-with-resources closes the cursor.
        try (Cursor cursor = database.query(tableName, new String[]{idColumn}, CONTENT + " = ?",
                new String[]{text}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }
}
