/*
 * Builds the session's single FaviterAppsDao from the config that DaoMaster registered, gives it
 * the requested identity scope and registers it under FaviterApps so the session's generic entity
 * methods can find it.
 */
package com.zennolix.calculator.lock_.data.FaviterAppsDao;

import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.FaviterApps;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this database; each DAO gets a clone of its config from the map.
 */
public class DaoSession extends AbstractDaoSession {

    private final FaviterAppsDao faviterAppsDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set next belongs to this session alone and not to the
        // master's shared config.
        DaoConfig faviterAppsDaoConfig = daoConfigMap.get(FaviterAppsDao.class).clone();
        faviterAppsDaoConfig.initIdentityScope(type);
        faviterAppsDao = new FaviterAppsDao(faviterAppsDaoConfig, this);
        registerDao(FaviterApps.class, faviterAppsDao);
    }

    public FaviterAppsDao getFaviterAppsDao() {
        return faviterAppsDao;
    }
}
