/*
 * Maps RegionInfo objects to rows of the REGION_INFO table for greenDAO. createTable and dropTable
 * manage the schema, bindValues fills insert and update statements, and readEntity and readKey
 * turn cursor rows back into entities. Column positions follow one order everywhere (id, svgId,
 * color). That order gives the Properties ordinals and the cursor offsets, and plus one, the bind
 * indexes. Apart from the nullable id key, each field is a primitive and its column is NOT NULL,
 * so every row is written in full.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.database.DaoSession;
import com.brarefen.basics.entitys.RegionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGION_INFO", in the form greenDAO generates.
 */
public class RegionInfoDao extends AbstractDao<RegionInfo, Long> {

    public static final String TABLENAME = "REGION_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SvgId = new Property(1, long.class, "svgId", false, "SVG_ID");
        public final static Property Color = new Property(2, int.class, "color", false, "COLOR");
    }

    public RegionInfoDao(DaoConfig config) {
        super(config);
    }

    public RegionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id may be NULL on insert. SVG_ID and COLOR always receive a bound value, because
        // their fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0
                "\"SVG_ID\" INTEGER NOT NULL ," + // 1
                "\"COLOR\" INTEGER NOT NULL);"); // 2
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionInfo entity) {
        // Clearing the reused statement's bindings lets an unset id reach SQLite as NULL instead
        // of the previous entity's id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSvgId());
        // The int color widens to long for binding. A negative value such as -1 is stored as -1,
        // and getInt reads it back unchanged.
        stmt.bindLong(3, entity.getColor());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSvgId());
        stmt.bindLong(3, entity.getColor());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Only id needs an isNull check; the other two columns are NOT NULL, so they are read
     * directly.
     */
    @Override
    public RegionInfo readEntity(Cursor cursor, int offset) {
        RegionInfo entity = new RegionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // svgId
            cursor.getInt(offset + 2) // color
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RegionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSvgId(cursor.getLong(offset + 1));
        entity.setColor(cursor.getInt(offset + 2));
    }

    /**
     * Writes the SQLite-assigned row id back, so this same object now reports hasKey and can be
     * updated by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(RegionInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RegionInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Expects a non-null entity, unlike getKey, which returns null for one.
     */
    @Override
    public boolean hasKey(RegionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
