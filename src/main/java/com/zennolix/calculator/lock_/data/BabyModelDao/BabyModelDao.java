/*
 * greenDAO mapping between BabyModel objects and the two-column BABY_MODEL SQLite table: an
 * integer _id primary key and PACKAGE_NAME text. bindValues writes an entity into a statement by
 * parameter position, the readEntity methods build or refill an entity from a cursor row, and
 * after an insert the new row id is copied into the entity as its key.
 */
package com.zennolix.calculator.lock_.data.BabyModelDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zennolix.calculator.lock_.data.BabyModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table BABY_MODEL.
 */
public class BabyModelDao extends AbstractDao<BabyModel, Long> {

    public static final String TABLENAME = "BABY_MODEL";

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes _id the Long key; each ordinal has to match
         * the column position used by bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public BabyModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS 'BABY_MODEL' (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'BABY_MODEL' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'PACKAGE_NAME' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BABY_MODEL'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BabyModel entity) {
        // Clearing first leaves every parameter that is skipped below as NULL, so a null id or
        // package name is stored as NULL rather than whatever an earlier use of the statement
        // bound.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving the id unbound lets SQLite pick a new rowid for the INTEGER PRIMARY KEY column.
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BabyModel readEntity(Cursor cursor, int offset) {
        return new BabyModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)
        );
    }

    @Override
    public void readEntity(Cursor cursor, BabyModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(BabyModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BabyModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
