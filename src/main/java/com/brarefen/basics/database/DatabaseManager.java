/*
 * Holds the app's single greenDAO master and session for the database file huihua.db, creating
 * each on first use from the context given to the first getInstance call.
 */
package com.brarefen.basics.database;

import android.content.Context;

import com.brarefen.basics.BuildConfig;

import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseManager {
    private Context context;

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private static volatile DatabaseManager instance;

    private DatabaseManager(Context context) {
        this.context = context;
        configureLogging();
    }



    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }

        }
        return instance;

    }

    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // getWritableDatabase opens or creates the file; it runs onCreate on a new file, or
            // the drop-and-recreate upgrade when the version has changed.
            DaoMaster.DevOpenHelper helper=new DaoMaster.DevOpenHelper(context, "huihua.db", null);
            daoMaster=new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }


    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            // Every caller gets this same session, so its identity cache is shared across all
            // DataManager calls.
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public void configureLogging() {
        // Only debug builds turn on greenDAO's logging of the generated SQL and its bound values.
        if (BuildConfig.DEBUG){
            QueryBuilder.LOG_SQL=true;
            QueryBuilder.LOG_VALUES=true;
        }
    }
}
