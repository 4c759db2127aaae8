/*
 * Opens the log database file at schema version 1 and creates the log table only when the file is
 * first made. The helper receives a b_2 built from the given context, not the context itself.
 */
package crash.sdk.internal.core.storage;

import crash.sdk.internal.core.storage.table.LogTable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.b_2;

public class LogDbHelper extends SQLiteOpenHelper {
    public LogDbHelper(@Nullable Context context) {
        super(new b_2(context), "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new LogTable().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
