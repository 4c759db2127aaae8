/*
 * Maps SvgInfo objects, each an id plus name and path strings, to the SVG_INFO table through
 * greenDAO's AbstractDao hooks. Each Properties ordinal is the column's position in createTable
 * and in the cursor, and one less than its bind index, so these must be changed together. Every
 * column except the key is nullable TEXT. A null string is left unbound on write and comes back as
 * null on read, so null survives a round trip. The key is SQLite's row id, filled in by the insert
 * when id is null.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.database.DaoSession;
import com.brarefen.basics.entitys.SvgInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SVG_INFO", in the form greenDAO generates.
 */
public class SvgInfoDao extends AbstractDao<SvgInfo, Long> {

    public static final String TABLENAME = "SVG_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public SvgInfoDao(DaoConfig config) {
        super(config);
    }

    public SvgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id carries a constraint; NAME and PATH accept NULL and repeated values.
        db.execSQL("CREATE TABLE " + constraint + "\"SVG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0
                "\"NAME\" TEXT ," + // 1
                "\"PATH\" TEXT);"); // 2
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SVG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SvgInfo entity) {
        // Without this, a null name or path on this entity would leave the previous entity's value
        // bound in the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SvgInfo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; bind indexes 1 to
        // 3 must match in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL _id as a null key, rather than a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SvgInfo readEntity(Cursor cursor, int offset) {
        SvgInfo entity = new SvgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }

    /**
     * Refills an existing object from the row at offset, overwriting each field including id,
     * instead of creating a new SvgInfo.
     */
    @Override
    public void readEntity(Cursor cursor, SvgInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Copies the new row id onto the entity after insert, so getKey and hasKey reflect the stored
     * row.
     */
    @Override
    protected final Long updateKeyAfterInsert(SvgInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SvgInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * True once the entity has an id, from a read or an insert. A null entity is not accepted
     * here, unlike in getKey.
     */
    @Override
    public boolean hasKey(SvgInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
