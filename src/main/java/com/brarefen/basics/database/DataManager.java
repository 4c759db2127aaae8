/*
 * Wraps the greenDAO session from DatabaseManager in one process-wide object that offers insert,
 * update, delete and query calls for each entity type. Every method fetches the session from
 * DatabaseManager and hands the work to the matching DAO, so the database is opened only on the
 * first call that touches it. Queries build a QueryBuilder, optionally filtered by equality on one
 * column, and most of the list queries add an ascending sort.
 */
package com.brarefen.basics.database;

import android.content.Context;

import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.FolderEntityDao;
import com.brarefen.basics.greendao.gen.PaintInfoDao;
import com.brarefen.basics.greendao.gen.TemplateModelDao;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;
import com.brarefen.board.model.TemplateModel;

import java.util.List;

public  class DataManager {

    private DatabaseManager databaseManager;
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile DataManager instance=null;

    private DataManager(Context context) {
        this.databaseManager=DatabaseManager.getInstance(context);
    }



    /**
     * Only the context passed on the first call is used; later calls get the existing instance,
     * whatever context they pass.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager(context);
                }
            }
        }
        return instance;
    }

    public void updateTemplateModel(TemplateModel model){
        databaseManager.getDaoSession().getTemplateModelDao().update(model);
    }

    public void deletePaintInfos(List<PaintInfo> infos){
        // deleteInTx removes every listed row inside one transaction, so a failure part-way leaves
        // none of them deleted.
        databaseManager.getDaoSession().getPaintInfoDao().deleteInTx(infos);
    }

    public void deleteFolder(FolderEntity folderEntity){
        databaseManager.getDaoSession().getFolderEntityDao().delete(folderEntity);
    }

    public List<FolderEntity> getAllFolders(){
      // Folders come back ordered by CreateTime ascending, so the earliest-created folder is
      // first.
      return databaseManager.getDaoSession().getFolderEntityDao().queryBuilder().
              orderAsc((FolderEntityDao.Properties.CreateTime)).list();
    }
    public void deletePaintInfo(PaintInfo paintInfo){
        databaseManager.getDaoSession().getPaintInfoDao().delete(paintInfo);
    }

    public List<PaintInfo> getPaintInfos(boolean isAll){
        if (isAll){
            return databaseManager.getDaoSession().getPaintInfoDao().queryBuilder().
                    where((PaintInfoDao.Properties.FolderId.eq(0))).
                    orderAsc(PaintInfoDao.Properties.Id).list();
        }else {
            return databaseManager.getDaoSession().getPaintInfoDao().queryBuilder().
                    orderAsc(PaintInfoDao.Properties.Id).list();
        }

    }
    public void deleteWallpaper(WallpaperInfo wallpaperInfo){
        databaseManager.getDaoSession().getWallpaperInfoDao().delete(wallpaperInfo);
    }

    public void updateWallpaper(WallpaperInfo wallpaperInfo){
        databaseManager.getDaoSession().getWallpaperInfoDao().update(wallpaperInfo);
    }

    public void deleteAllWallpapers(){
            // deleteAll clears the whole wallpaper table, including rows marked as favorites.
            databaseManager.getDaoSession().getWallpaperInfoDao().deleteAll();
    }
    public void insertPaintInfo(PaintInfo paintInfo){
        databaseManager.getDaoSession().getPaintInfoDao().insert(paintInfo);
    }

    public TemplateModel getTemplateModel(long index){
      // unique returns null when no row matches and throws when more than one row matches.
      return  databaseManager.getDaoSession().getTemplateModelDao().queryBuilder().where(
                TemplateModelDao.Properties.Id.eq(index)).unique();
    }


    public List<TemplateModel> getAllTemplateModels(){
        return databaseManager.getDaoSession().getTemplateModelDao().queryBuilder().
                orderAsc(TemplateModelDao.Properties.Id).list();
    }

    public List<PaintInfo> getAllPaintInfos(){
        return databaseManager.getDaoSession().getPaintInfoDao().queryBuilder().
                orderAsc(PaintInfoDao.Properties.Id).list();
    }

    public void insertTemplateModels(List<TemplateModel> models){
        // All templates are inserted in one transaction, so a failure on any row inserts none of
        // them.
        databaseManager.getDaoSession().getTemplateModelDao().insertInTx(models);
    }

    public void updateFolder(FolderEntity folderEntity){
        databaseManager.getDaoSession().getFolderEntityDao().update(folderEntity);
    }
    public void updatePaintInfo(PaintInfo paintInfo){
        databaseManager.getDaoSession().getPaintInfoDao().update(paintInfo);
    }
    public void insertFolder(FolderEntity folderEntity){
        databaseManager.getDaoSession().getFolderEntityDao().insert(folderEntity);
    }
    public List<PaintInfo> getPaintInfosByFolder(long folderId){
       // Only rows whose FolderId equals the argument match, and they are sorted by Id ascending.
       return databaseManager.getDaoSession().getPaintInfoDao().queryBuilder().where(
                PaintInfoDao.Properties.FolderId.eq(folderId)).orderAsc(PaintInfoDao.Properties.Id).list();
    }

    public List<WallpaperInfo> getFavoriteWallpapers(){
        // This query and the one below add no orderAsc, so their results come in whatever order
        // the database returns them.
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder().
                where(WallpaperInfoDao.Properties.iscollection.eq(true)).list();
    }

    public List<WallpaperInfo> getWallpapersByClass(String classes){
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder().
                where(WallpaperInfoDao.Properties.classes.eq(classes)).list();
    }

    public void insertWallpaper(WallpaperInfo wallpaperInfo){
        databaseManager.getDaoSession().getWallpaperInfoDao().insert(wallpaperInfo);
    }
}
