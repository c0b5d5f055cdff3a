/*
 * Opens the hidden-audio schema at version 1 with HideAudioDao as its only registered DAO.
 * daoConfigMap, filled by that registration, goes to each new DaoSession, and the no-argument
 * newSession uses a session-wide identity scope. DevOpenHelper creates the one table on a new
 * database.
 */
package com.zennolix.calculator.lock_.data.HideAudioDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the DAOs of the hidden audio (schema version 1).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideAudioDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideAudioDao.dropTable(db, ifExists);
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The table cannot exist yet here, neither on a new database nor right after onUpgrade
            // has dropped it, so no IF NOT EXISTS guard is used.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            // Every hidden-audio row is lost on upgrade, since the table is dropped and rebuilt
            // empty.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideAudioDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
