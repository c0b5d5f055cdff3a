/*
 * Binds the BabyModel entity to its greenDAO DAO for one database connection: the constructor
 * copies the shared DAO config, gives the copy an identity scope of the requested type, builds the
 * DAO and registers it with the session.
 */
package com.zennolix.calculator.lock_.data.BabyModelDao;

import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.BabyModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig babyModelDaoConfig;

    private final BabyModelDao babyModelDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map; a map without a BabyModelDao entry makes get return null and this line throw.
        babyModelDaoConfig = daoConfigMap.get(BabyModelDao.class).clone();
        babyModelDaoConfig.initIdentityScope(type);

        babyModelDao = new BabyModelDao(babyModelDaoConfig, this);

        // Registration lets the session's generic entity methods route BabyModel objects to this
        // DAO.
        registerDao(BabyModel.class, babyModelDao);
    }

    /**
     * Empties the identity cache so later loads read BabyModel rows from the database instead of
     * returning cached instances.
     */
    public void clear() {
        babyModelDaoConfig.getIdentityScope().clear();
    }

    public BabyModelDao getBabyModelDao() {
        return babyModelDao;
    }

}
