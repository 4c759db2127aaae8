/*
 * Defines the greenDAO schema at version 4 over six entity tables and hands out sessions bound to
 * one database. The constructor registers each DAO class so that daoConfigMap holds its config,
 * which DaoSession later clones; the static create and drop helpers cover the same six tables. The
 * nested helpers open the SQLite file at SCHEMA_VERSION and create the tables on first open; the
 * development variant rebuilds everything on upgrade.
 */
package com.brarefen.basics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brarefen.basics.greendao.gen.FolderEntityDao;
import com.brarefen.basics.greendao.gen.PaintInfoDao;
import com.brarefen.basics.greendao.gen.RegionInfoDao;
import com.brarefen.basics.greendao.gen.SvgInfoDao;
import com.brarefen.basics.greendao.gen.TemplateModelDao;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public  class DaoMaster  extends AbstractDaoMaster{
 /**
  * Raising this number makes the open helper see a version change on the next open, which for
  * DevOpenHelper drops and recreates every table.
  */
 public static final int SCHEMA_VERSION = 4;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO that DaoSession's constructor looks up must be registered here, because the
     * session clones its config from daoConfigMap, and a missing entry would leave nothing to
     * clone.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RegionInfoDao.class);
        registerDaoClass(SvgInfoDao.class);
        registerDaoClass(WallpaperInfoDao.class);
        registerDaoClass(PaintInfoDao.class);
        registerDaoClass(FolderEntityDao.class);
        registerDaoClass(TemplateModelDao.class);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RegionInfoDao.dropTable(db, ifExists);
        SvgInfoDao.dropTable(db, ifExists);
        WallpaperInfoDao.dropTable(db, ifExists);
        PaintInfoDao.dropTable(db, ifExists);
        FolderEntityDao.dropTable(db, ifExists);
        TemplateModelDao.dropTable(db, ifExists);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        RegionInfoDao.createTable(db, ifNotExists);
        SvgInfoDao.createTable(db, ifNotExists);
        WallpaperInfoDao.createTable(db, ifNotExists);
        PaintInfoDao.createTable(db, ifNotExists);
        FolderEntityDao.createTable(db, ifNotExists);
        TemplateModelDao.createTable(db, ifNotExists);
    }

    public DaoSession newSession() {
        // Session scope caches one entity object per key for the life of the session; the overload
        // lets callers choose another identity scope type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }


    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        // 创建所有表
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing true makes each table creation conditional, so tables that already exist are
            // left as they are.
            createAllTables(db, true);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All stored rows are lost: each table is dropped if present and rebuilt empty at the
            // new version, whatever the old version number was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
