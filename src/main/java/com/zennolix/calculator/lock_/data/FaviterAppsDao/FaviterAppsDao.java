/*
 * greenDAO mapping between FaviterApps entities and the FAVITER_APPS table, with an integer _id
 * key and PACKAGE_NAME text. Inserts and updates go through bindValues, while readKey and the
 * readEntity methods turn a cursor row, starting at a column offset, back into a key or an entity.
 * updateKeyAfterInsert stores the row id SQLite assigned.
 */
package com.zennolix.calculator.lock_.data.FaviterAppsDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zennolix.calculator.lock_.data.FaviterApps;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table FAVITER_APPS.
 */
public class FaviterAppsDao extends AbstractDao<FaviterApps, Long> {

    public static final String TABLENAME = "FAVITER_APPS";

    public static class Properties {
        /**
         * Property ordinals give column positions: 0 is _id, the primary key, and 1 is
         * PACKAGE_NAME; bind indexes are these ordinals plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public FaviterAppsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Example: ifNotExists false yields CREATE TABLE 'FAVITER_APPS' (...), which makes SQLite
        // raise an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'FAVITER_APPS' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'PACKAGE_NAME' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FAVITER_APPS'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FaviterApps entity) {
        // Wipes earlier bindings so that a null field, which is skipped below, goes in as NULL
        // instead of keeping a stale value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check matters because getLong on a NULL column returns 0; here the key comes
        // back as null instead.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FaviterApps readEntity(Cursor cursor, int offset) {
        return new FaviterApps(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
    }

    @Override
    public void readEntity(Cursor cursor, FaviterApps entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL PACKAGE_NAME becomes a null packageName, not an empty string.
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(FaviterApps entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaviterApps entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
