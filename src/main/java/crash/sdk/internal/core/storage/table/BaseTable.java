/*
 * A generic base for SQLite tables. Subclasses supply a map from column name to type and a row
 * mapper, and this class builds the CREATE statement with an autoincrement _id key and inserts
 * rows, reporting failures instead of throwing.
 */
package crash.sdk.internal.core.storage.table;

import crash.sdk.internal.core.ErrorReporter;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public abstract class BaseTable<T> {
    protected final String idColumn = "_id";
    protected final String tableName;

    protected BaseTable(String table) {
        this.tableName = table;
    }

    public void createTable(SQLiteDatabase database) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE ").append(tableName)
                    .append(" (" + idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, ");
            HashMap<String, String> columns = getColumns();
            // A null column map means no table is created at all.
            if (columns == null) {
                return;
            }
            // Columns come out in HashMap iteration order, not in the order the subclass added
            // them.
            for (String key : columns.keySet()) {
                sb.append(key).append(" ").append(columns.get(key)).append(",");
            }
            // This removes the comma after the last column, so one column content TEXT yields
            // CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT).
            sb.delete(sb.length() - 1, sb.length());
            sb.append(")");

            database.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(SQLiteDatabase database, T record) {
        if (database == null || record == null) {
            return;
        }
        try {
            ContentValues contentValues = toValues(record);
            database.insert(tableName, null, contentValues);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    protected abstract ContentValues toValues(T record);

    protected abstract HashMap<String, String> getColumns();
}
