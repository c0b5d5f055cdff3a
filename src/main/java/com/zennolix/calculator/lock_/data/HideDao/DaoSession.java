/*
 * Builds one DAO per table for a single session over DaoMaster's database and hands them out
 * through getters. For each table the constructor looks up the DAO's config in the map DaoMaster
 * filled, clones it, gives the clone an identity scope of the requested type, creates the DAO on
 * it and registers it under its entity class. Cloning gives each session its own identity cache,
 * apart from other sessions made from the same map. The seven blocks follow one pattern, so adding
 * a table means adding a block here and a registration in DaoMaster.
 */
package com.zennolix.calculator.lock_.data.HideDao;

import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.data.HideVideo;
import com.zennolix.calculator.lock_.data.HideFile;
import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.GroupVideo;
import com.zennolix.calculator.lock_.data.GroupFile;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this database; each DAO gets a clone of its config from the map.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Set once in the constructor and never replaced; all seven DAOs share this session and,
     * through it, the same database.
     */
    private final HideImageDao hideImageDao;
    private final HideVideoDao hideVideoDao;
    private final HideFileDao hideFileDao;
    private final GroupAudioDao groupAudioDao;
    private final GroupImageDao groupImageDao;
    private final GroupVideoDao groupVideoDao;
    private final GroupFileDao groupFileDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class DaoMaster did not register, and clone then throws a
        // NullPointerException before any DAO is built.
        DaoConfig hideImageDaoConfig = daoConfigMap.get(HideImageDao.class).clone();
        // Every DAO in this session gets the same scope type, but each fills its own cache, keyed
        // by its own table's ids.
        hideImageDaoConfig.initIdentityScope(type);
        hideImageDao = new HideImageDao(hideImageDaoConfig, this);
        // The entity class is the lookup key, so generic session calls such as insert or delete on
        // a HideImage reach this DAO.
        registerDao(HideImage.class, hideImageDao);

        DaoConfig hideVideoDaoConfig = daoConfigMap.get(HideVideoDao.class).clone();
        hideVideoDaoConfig.initIdentityScope(type);
        hideVideoDao = new HideVideoDao(hideVideoDaoConfig, this);
        registerDao(HideVideo.class, hideVideoDao);

        DaoConfig hideFileDaoConfig = daoConfigMap.get(HideFileDao.class).clone();
        hideFileDaoConfig.initIdentityScope(type);
        hideFileDao = new HideFileDao(hideFileDaoConfig, this);
        registerDao(HideFile.class, hideFileDao);

        DaoConfig groupAudioDaoConfig = daoConfigMap.get(GroupAudioDao.class).clone();
        groupAudioDaoConfig.initIdentityScope(type);
        groupAudioDao = new GroupAudioDao(groupAudioDaoConfig, this);
        registerDao(GroupAudio.class, groupAudioDao);

        DaoConfig groupImageDaoConfig = daoConfigMap.get(GroupImageDao.class).clone();
        groupImageDaoConfig.initIdentityScope(type);
        groupImageDao = new GroupImageDao(groupImageDaoConfig, this);
        registerDao(GroupImage.class, groupImageDao);

        DaoConfig groupVideoDaoConfig = daoConfigMap.get(GroupVideoDao.class).clone();
        groupVideoDaoConfig.initIdentityScope(type);
        groupVideoDao = new GroupVideoDao(groupVideoDaoConfig, this);
        registerDao(GroupVideo.class, groupVideoDao);

        DaoConfig groupFileDaoConfig = daoConfigMap.get(GroupFileDao.class).clone();
        groupFileDaoConfig.initIdentityScope(type);
        groupFileDao = new GroupFileDao(groupFileDaoConfig, this);
        registerDao(GroupFile.class, groupFileDao);
    }

    public HideImageDao getHideImageDao() {
        return hideImageDao;
    }

    public HideVideoDao getHideVideoDao() {
        return hideVideoDao;
    }

    public HideFileDao getHideFileDao() {
        return hideFileDao;
    }

    public GroupAudioDao getGroupAudioDao() {
        return groupAudioDao;
    }

    public GroupImageDao getGroupImageDao() {
        return groupImageDao;
    }

    public GroupVideoDao getGroupVideoDao() {
        return groupVideoDao;
    }

    public GroupFileDao getGroupFileDao() {
        return groupFileDao;
    }
}
