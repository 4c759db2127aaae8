/*
 * Maps WallpaperInfo objects to the WALLPAPER_INFO table for greenDAO's AbstractDao. These hooks
 * serve the schema, the binding of an entity into insert and update statements, and the rebuilding
 * of entities from cursor rows. The five data columns follow one order everywhere: Properties
 * ordinal, column position in createTable and cursor offset, with bind indexes one higher. Four of
 * them are nullable TEXT, skipped when null on write and read back as null. The flag is a NOT NULL
 * INTEGER holding 1 or 0. A null id lets SQLite assign the row id on insert, which is then copied
 * onto the entity.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.database.DaoSession;
import com.brarefen.basics.entitys.WallpaperInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLPAPER_INFO", in the form greenDAO generates.
 */
public class WallpaperInfoDao extends AbstractDao<WallpaperInfo, Long> {

    public static final String TABLENAME = "WALLPAPER_INFO";

    /**
     * Column handles for query builders. Ordinal n is read at cursor offset plus n and bound at
     * index n plus 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property url = new Property(2, String.class, "url", false, "URL");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property classes = new Property(4, String.class, "classes", false, "CLASSES");
        public final static Property iscollection = new Property(5, boolean.class, "iscollection", false, "ISCOLLECTION");
    }

    public WallpaperInfoDao(DaoConfig config) {
        super(config);
    }

    public WallpaperInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KIND, URL, NAME and CLASSES accept NULL; ISCOLLECTION is NOT NULL because the boolean is
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0
                "\"KIND\" TEXT ," + // 1
                "\"URL\" TEXT ," + // 2
                "\"NAME\" TEXT ," + // 3
                "\"CLASSES\" TEXT ," + // 4
                "\"ISCOLLECTION\" INTEGER NOT NULL);"); // 5
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLPAPER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperInfo entity) {
        // This clear matters because the four string binds below are skipped when null. Without
        // it, a reused statement would keep the last entity's strings.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        // The boolean is stored as 1 for true and 0 for false.
        stmt.bindLong(6, entity.getIscollection() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperInfo entity) {
        // Identical bindings for Android's SQLiteStatement; any change to one overload must be
        // copied to the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        stmt.bindLong(6, entity.getIscollection() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WallpaperInfo readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that NULL stays null. iscollection
        // is true for any nonzero value; for example, a stored 1 gives true.
        WallpaperInfo entity = new WallpaperInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classes
            cursor.getShort(offset + 5) != 0 // iscollection
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperInfo entity, int offset) {
        // Overwrites every field of the given object from the row at offset, so no value from its
        // previous state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClasses(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIscollection(cursor.getShort(offset + 5) != 0);
    }

    /**
     * Stores the row id SQLite assigned, so the entity can be updated or deleted by key
     * afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(WallpaperInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WallpaperInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * A null entity is not accepted here, unlike in getKey.
     */
    @Override
    public boolean hasKey(WallpaperInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
