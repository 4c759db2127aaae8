/*
 * Maps TemplateModel objects from the board module to the TEMPLATE_MODEL table through greenDAO.
 * The schema, the Properties ordinals, the bind indexes (ordinal plus one) and the cursor offsets
 * share one column order: id, templateName, templateResId, collect. SQLite has no boolean type, so
 * collect is written as 1 or 0 and read back as true for any nonzero value. The row id is the key.
 * It is null before insert and set by updateKeyAfterInsert afterwards.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.database.DaoSession;
import com.brarefen.board.model.TemplateModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMPLATE_MODEL", in the form greenDAO generates.
 */
public class TemplateModelDao extends AbstractDao<TemplateModel, Long> {

    public static final String TABLENAME = "TEMPLATE_MODEL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TemplateName = new Property(1, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property TemplateResId = new Property(2, int.class, "templateResId", false, "TEMPLATE_RES_ID");
        /**
         * Declared as boolean but stored in an INTEGER column; bindValues and readEntity convert
         * between the two.
         */
        public final static Property Collect = new Property(3, boolean.class, "collect", false, "COLLECT");
    }

    public TemplateModelDao(DaoConfig config) {
        super(config);
    }

    public TemplateModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEMPLATE_RES_ID and COLLECT are NOT NULL because their fields are primitives that are
        // always bound; only the name may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0
                "\"TEMPLATE_NAME\" TEXT ," + // 1
                "\"TEMPLATE_RES_ID\" INTEGER NOT NULL ," + // 2
                "\"COLLECT\" INTEGER NOT NULL);"); // 3
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateModel entity) {
        // Removes the previous entity's values from the reused statement, so an unbound id or a
        // null name is inserted as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(2, templateName);
        }
        stmt.bindLong(3, entity.getTemplateResId());
        // true becomes 1 and false becomes 0 in the INTEGER column.
        stmt.bindLong(4, entity.isCollect() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateModel entity) {
        // Same bindings as the overload above, for Android's SQLiteStatement; keep both identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(2, templateName);
        }
        stmt.bindLong(3, entity.getTemplateResId());
        stmt.bindLong(4, entity.isCollect() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TemplateModel readEntity(Cursor cursor, int offset) {
        // collect is true for any nonzero stored value, so a row written as 1 reads back as true
        // and one written as 0 reads back as false.
        TemplateModel entity = new TemplateModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // templateName
            cursor.getInt(offset + 2), // templateResId
            cursor.getShort(offset + 3) != 0 // collect
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TemplateModel entity, int offset) {
        // Overwrites every field of the given object, id included, from the row starting at
        // offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTemplateName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTemplateResId(cursor.getInt(offset + 2));
        entity.setCollect(cursor.getShort(offset + 3) != 0);
    }

    /**
     * After insert, the row id SQLite chose becomes the entity's id, so a later update targets
     * that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(TemplateModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TemplateModel entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Expects a non-null entity; getKey is the variant that tolerates null.
     */
    @Override
    public boolean hasKey(TemplateModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
