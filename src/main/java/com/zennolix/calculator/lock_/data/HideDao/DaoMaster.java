/*
 * Defines one SQLite database of seven tables and hands out sessions over it. createAllTables and
 * dropAllTables run each DAO's static DDL in the same order. DevOpenHelper calls them when
 * Android's open helper creates or upgrades the file. openSession builds the path, opens a
 * writable database through that helper and wraps it in a DaoMaster, whose constructor registers
 * every DAO class so that newSession can give each DAO its config.
 */
package com.zennolix.calculator.lock_.data.HideDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import com.zennolix.calculator.lock_.HiddenStorage;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.io.File;

/**
 * Master of the DAOs of the hidden pictures, videos, files and the groups (schema version 1).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base class; raising it sends an existing database
     * file through onUpgrade, which here wipes every row.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false, calling this on a database that already has any of these tables
     * throws, because CREATE TABLE fails on an existing name.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HideImageDao.createTable(db, ifNotExists);
        HideVideoDao.createTable(db, ifNotExists);
        HideFileDao.createTable(db, ifNotExists);
        GroupAudioDao.createTable(db, ifNotExists);
        GroupImageDao.createTable(db, ifNotExists);
        GroupVideoDao.createTable(db, ifNotExists);
        GroupFileDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HideImageDao.dropTable(db, ifExists);
        HideVideoDao.dropTable(db, ifExists);
        HideFileDao.dropTable(db, ifExists);
        GroupAudioDao.dropTable(db, ifExists);
        GroupImageDao.dropTable(db, ifExists);
        GroupVideoDao.dropTable(db, ifExists);
        GroupFileDao.dropTable(db, ifExists);
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing on a table the older file never had; onCreate
            // then builds every table fresh and empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens the shared database beside the hidden audio one, making its folder first.
     */
    public static DaoSession openSession(Context context) {
        String dbPath = HiddenStorage.resolveStoragePath(context, "hidefiles");
        // getAbsoluteFile gives even a bare file name a parent folder, so getParentFile does not
        // return null; the folder must exist before the helper opens a file at that path.
        new File(dbPath).getAbsoluteFile().getParentFile().mkdirs();
        // Each call builds a new helper, database connection and DaoMaster, and returns a session
        // with the Session identity scope.
        return new DaoMaster(new DevOpenHelper(context, dbPath, null).getWritableDatabase()).newSession();
    }

    /**
     * A DAO class left out of this list has no entry in daoConfigMap, so DaoSession's lookup of it
     * returns null and its clone call throws.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HideImageDao.class);
        registerDaoClass(HideVideoDao.class);
        registerDaoClass(HideFileDao.class);
        registerDaoClass(GroupAudioDao.class);
        registerDaoClass(GroupImageDao.class);
        registerDaoClass(GroupVideoDao.class);
        registerDaoClass(GroupFileDao.class);
    }

    /**
     * With the Session scope, loading the same key twice in one session returns the same entity
     * object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
