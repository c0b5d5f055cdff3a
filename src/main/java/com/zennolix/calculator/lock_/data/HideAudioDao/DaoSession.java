/*
 * Builds the session's one HideAudioDao from the config DaoMaster registered, applies the
 * requested identity scope and registers it for the HideAudio class so that generic session calls
 * reach it.
 */
package com.zennolix.calculator.lock_.data.HideAudioDao;

import android.database.sqlite.SQLiteDatabase;

import com.zennolix.calculator.lock_.data.HideAudio;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this database; each DAO gets a clone of its config from the map.
 */
public class DaoSession extends AbstractDaoSession {

    private final HideAudioDao hideAudioDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope out of the config shared through the
        // master's map.
        DaoConfig hideAudioDaoConfig = daoConfigMap.get(HideAudioDao.class).clone();
        hideAudioDaoConfig.initIdentityScope(type);
        hideAudioDao = new HideAudioDao(hideAudioDaoConfig, this);
        registerDao(HideAudio.class, hideAudioDao);
    }

    public HideAudioDao getHideAudioDao() {
        return hideAudioDao;
    }
}
