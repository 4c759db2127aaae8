/*
 * Builds one greenDAO session that owns a DAO object for each of the six entity types and maps
 * each entity class to its DAO. Each config is cloned from the map that DaoMaster filled, given
 * its own identity scope, and then wrapped in a DAO tied to this session, so the entity caches are
 * not shared with other sessions. Callers reach the DAOs through the getters, and the base class
 * uses the registered class mapping for its generic entity operations.
 */
package com.brarefen.basics.database;

import com.brarefen.basics.entitys.FolderEntity;
import com.brarefen.basics.entitys.PaintInfo;
import com.brarefen.basics.entitys.RegionInfo;
import com.brarefen.basics.entitys.SvgInfo;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.FolderEntityDao;
import com.brarefen.basics.greendao.gen.PaintInfoDao;
import com.brarefen.basics.greendao.gen.RegionInfoDao;
import com.brarefen.basics.greendao.gen.SvgInfoDao;
import com.brarefen.basics.greendao.gen.TemplateModelDao;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;
import com.brarefen.board.model.TemplateModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final PaintInfoDao paintInfoDao;
    private final WallpaperInfoDao wallpaperInfoDao;
    private final RegionInfoDao regionInfoDao;
    private final SvgInfoDao svgInfoDao;
    private final FolderEntityDao folderEntityDao;
    private final TemplateModelDao templateModelDao;
    /**
     * These are the cloned configs that belong to this session; each carries the identity scope
     * set up in the constructor.
     */
    private DaoConfig folderEntityDaoConfig;
    private DaoConfig templateModelDaoConfig;
    private DaoConfig wallpaperInfoDaoConfig;
    private DaoConfig paintInfoDaoConfig;
    private DaoConfig svgInfoDaoConfig;
    private DaoConfig regionInfoDaoConfig;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope out of the shared config in DaoMaster's
        // map. Without the clone, every session built from that master would share one entity
        // cache. A DAO class that is absent from the map makes get return null, and this line then
        // throws.
        regionInfoDaoConfig = daoConfigMap.get(RegionInfoDao.class).clone();
        regionInfoDaoConfig.initIdentityScope(type);
        regionInfoDao = new RegionInfoDao(regionInfoDaoConfig, this);
        registerDao(RegionInfo.class, regionInfoDao);

        svgInfoDaoConfig = daoConfigMap.get(SvgInfoDao.class).clone();
        svgInfoDaoConfig.initIdentityScope(type);
        svgInfoDao = new SvgInfoDao(svgInfoDaoConfig, this);
        registerDao(SvgInfo.class, svgInfoDao);

        wallpaperInfoDaoConfig = daoConfigMap.get(WallpaperInfoDao.class).clone();
        wallpaperInfoDaoConfig.initIdentityScope(type);
        wallpaperInfoDao = new WallpaperInfoDao(wallpaperInfoDaoConfig, this);
        registerDao(WallpaperInfo.class, wallpaperInfoDao);

        paintInfoDaoConfig = daoConfigMap.get(PaintInfoDao.class).clone();
        paintInfoDaoConfig.initIdentityScope(type);
        paintInfoDao = new PaintInfoDao(paintInfoDaoConfig, this);
        registerDao(PaintInfo.class, paintInfoDao);

        folderEntityDaoConfig = daoConfigMap.get(FolderEntityDao.class).clone();
        folderEntityDaoConfig.initIdentityScope(type);
        folderEntityDao = new FolderEntityDao(folderEntityDaoConfig, this);
        registerDao(FolderEntity.class, folderEntityDao);

        templateModelDaoConfig = daoConfigMap.get(TemplateModelDao.class).clone();
        templateModelDaoConfig.initIdentityScope(type);
        templateModelDao = new TemplateModelDao(templateModelDaoConfig, this);
        // Once this is registered, a TemplateModel passed to the session's generic methods is
        // routed to templateModelDao.
        registerDao(TemplateModel.class, templateModelDao);

    }


    /**
     * The getters return the same DAO instances for the whole life of the session; each one is
     * created once, in the constructor.
     */
    public FolderEntityDao getFolderEntityDao() {
        return folderEntityDao;
    }

    public TemplateModelDao getTemplateModelDao() {
        return templateModelDao;
    }


    public PaintInfoDao getPaintInfoDao() {
        return paintInfoDao;
    }

    public WallpaperInfoDao getWallpaperInfoDao() {
        return wallpaperInfoDao;
    }
}
