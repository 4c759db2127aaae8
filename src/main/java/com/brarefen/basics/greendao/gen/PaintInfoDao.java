/*
 * Maps PaintInfo objects to rows of the PAINT_INFO SQLite table through the hooks of greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues fills insert and update
 * statements from an entity, and readEntity and readKey rebuild entities and keys from cursor
 * rows. Four things follow the same column order: the Properties ordinals, the columns in
 * createTable, the 1-based bind indexes and the cursor offsets. That order is id, path, name,
 * date, folderId, so adding or moving a column means changing all four. The row id is the key. A
 * null id lets SQLite assign one on insert, and updateKeyAfterInsert then writes it back onto the
 * entity.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.database.DaoSession;
import com.brarefen.basics.entitys.PaintInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAINT_INFO", in the form greenDAO generates.
 */
public class PaintInfoDao extends AbstractDao<PaintInfo, Long> {

    public static final String TABLENAME = "PAINT_INFO";

    /**
     * Column handles for queries. The first argument is the column's position, which readEntity
     * adds to the cursor offset, and the true flag marks _id as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property FolderId = new Property(4, long.class, "folderId", false, "FOLDER_ID");
    }

    public PaintInfoDao(DaoConfig config) {
        super(config);
    }

    public PaintInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PATH, NAME and DATE accept NULL, matching the nullable String fields. FOLDER_ID is NOT
        // NULL because folderId is a primitive long that is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"PAINT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0
                "\"PATH\" TEXT ," + // 1
                "\"NAME\" TEXT ," + // 2
                "\"DATE\" TEXT ," + // 3
                "\"FOLDER_ID\" INTEGER NOT NULL);"); // 4
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAINT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PaintInfo entity) {
        // Statements are reused from one entity to the next, so clearing first is what makes a
        // skipped bind below store NULL. Without it, a null path would keep the previous entity's
        // path.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the insert writes NULL into the INTEGER PRIMARY KEY and
            // SQLite picks the next row id.
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getFolderId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PaintInfo entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; the
        // two must stay in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindLong(5, entity.getFolderId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's part of the row. The offset lets
        // that part start later in a wider cursor; for example, offset 5 reads column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PaintInfo readEntity(Cursor cursor, int offset) {
        PaintInfo entity = new PaintInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.getLong(offset + 4) // folderId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PaintInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFolderId(cursor.getLong(offset + 4));
    }

    /**
     * Receives the row id SQLite assigned on insert. Storing it on the entity lets a later update
     * or delete find the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(PaintInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PaintInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this expects a non-null entity.
     */
    @Override
    public boolean hasKey(PaintInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
