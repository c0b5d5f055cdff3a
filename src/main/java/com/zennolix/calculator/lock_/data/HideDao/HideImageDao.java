/*
 * Maps HideImage entities to rows of HIDE_IMAGE, whose six columns are _id, BEYOND_GROUP_ID,
 * DISPLAY_NAME, MIME_TYPE, OLD_PATH_URL and NEW_PATH_URL. The ordinals in Properties, the CREATE
 * TABLE column list, the bind indexes 1 to 6 in bindValues and the cursor offsets 0 to 5 in
 * readEntity all follow that one order. Adding or moving a column means changing all four
 * together. readKey and getKey give the Long _id the base class uses for lookups, and
 * updateKeyAfterInsert writes a new row id back into the entity.
 */
package com.zennolix.calculator.lock_.data.HideDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zennolix.calculator.lock_.data.HideImage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HIDE_IMAGE.
 */
public class HideImageDao extends AbstractDao<HideImage, Long> {

    public static final String TABLENAME = "HIDE_IMAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property's ordinal is one less than its bind index and equal to its cursor offset
         * from offset; MIME_TYPE is ordinal 3, bind index 4, column offset + 3.
         */
        public final static Property BeyondGroupId = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property DisplayName = new Property(2, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property MimeType = new Property(3, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property OldPathUrl = new Property(4, String.class, "oldPathUrl", false, "OLD_PATH_URL");
        public final static Property NewPathUrl = new Property(5, String.class, "newPathUrl", false, "NEW_PATH_URL");
    }

    public HideImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY and so is SQLite's row id; the other five columns take NULL
        // when a field is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "'HIDE_IMAGE' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'BEYOND_GROUP_ID' INTEGER," +
                "'DISPLAY_NAME' TEXT," +
                "'MIME_TYPE' TEXT," +
                "'OLD_PATH_URL' TEXT," +
                "'NEW_PATH_URL' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HIDE_IMAGE'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideImage entity) {
        // Without clearing, a reused insert statement could keep a name, type or path from the
        // previous entity in a slot this entity leaves null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // The Integer group id is widened to a long for binding and read back with getInt.
            stmt.bindLong(2, beyondGroupId);
        }
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(4, mimeType);
        }
        // Both paths are stored as plain TEXT with no check on their form; a null path leaves its
        // column NULL.
        String oldPathUrl = entity.getOldPathUrl();
        if (oldPathUrl != null) {
            stmt.bindString(5, oldPathUrl);
        }
        String newPathUrl = entity.getNewPathUrl();
        if (newPathUrl != null) {
            stmt.bindString(6, newPathUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id; offset is where this table's columns start in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HideImage readEntity(Cursor cursor, int offset) {
        // The isNull guard matters most for BEYOND_GROUP_ID, where getInt could turn NULL into 0;
        // the four strings come back as null, not empty.
        return new HideImage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)
        );
    }

    // Records are read whole; only their key is set here.
    @Override
    public void readEntity(Cursor cursor, HideImage entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected Long updateKeyAfterInsert(HideImage entity, long rowId) {
        // Example: an insert given row id 7 sets the entity's id to 7 and returns 7 as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HideImage entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true allows the base class to update rows by key and refresh stored HideImage objects.
        return true;
    }
}
