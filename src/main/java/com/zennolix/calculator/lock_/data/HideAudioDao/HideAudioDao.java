/*
 * greenDAO mapping between HideAudio objects and the twelve-column HIDE_AUDIO table. Each Property
 * pairs a field with its column by ordinal, and that one order drives createTable's column list,
 * bindValues' parameter indexes (ordinal plus one) and readEntity's cursor offsets. An insert
 * binds the entity's fields, then updateKeyAfterInsert copies the new row id back into it.
 */
package com.zennolix.calculator.lock_.data.HideAudioDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zennolix.calculator.lock_.data.HideAudio;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HIDE_AUDIO.
 */
public class HideAudioDao extends AbstractDao<HideAudio, Long> {

    public static final String TABLENAME = "HIDE_AUDIO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored in an INTEGER column and bound with bindLong, but read back with getInt, so
         * values must fit in an int.
         */
        public final static Property BeyondGroupId = new Property(1, Integer.class, "beyondGroupId", false, "BEYOND_GROUP_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Album = new Property(3, String.class, "album", false, "ALBUM");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property OldPathUrl = new Property(5, String.class, "oldPathUrl", false, "OLD_PATH_URL");
        public final static Property DisplayName = new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property MimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * Duration is a TEXT column, so SQLite compares it as a string: '90000' sorts after
         * '120000'.
         */
        public final static Property Duration = new Property(8, String.class, "duration", false, "DURATION");
        public final static Property NewPathUrl = new Property(9, String.class, "newPathUrl", false, "NEW_PATH_URL");
        public final static Property Size = new Property(10, Long.class, "size", false, "SIZE");
        public final static Property MoveDate = new Property(11, Long.class, "moveDate", false, "MOVE_DATE");
    }

    public HideAudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS 'HIDE_AUDIO' (...), which
        // is harmless when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'HIDE_AUDIO' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'BEYOND_GROUP_ID' INTEGER," +
                "'TITLE' TEXT," +
                "'ALBUM' TEXT," +
                "'ARTIST' TEXT," +
                "'OLD_PATH_URL' TEXT," +
                "'DISPLAY_NAME' TEXT," +
                "'MIME_TYPE' TEXT," +
                "'DURATION' TEXT," +
                "'NEW_PATH_URL' TEXT," +
                "'SIZE' INTEGER," +
                "'MOVE_DATE' INTEGER);");
    }

    /**
     * With ifExists false, dropping an absent table makes SQLite raise an error.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HIDE_AUDIO'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HideAudio entity) {
        // Clears old bindings first, because each null field below is skipped and must end up as
        // NULL rather than a value from an earlier bind.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer beyondGroupId = entity.getBeyondGroupId();
        if (beyondGroupId != null) {
            // The Integer group id is widened to long for bindLong.
            stmt.bindLong(2, beyondGroupId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(4, album);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
        String oldPathUrl = entity.getOldPathUrl();
        if (oldPathUrl != null) {
            stmt.bindString(6, oldPathUrl);
        }
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(7, displayName);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(9, duration);
        }
        String newPathUrl = entity.getNewPathUrl();
        if (newPathUrl != null) {
            stmt.bindString(10, newPathUrl);
        }
        Long size = entity.getSize();
        if (size != null) {
            stmt.bindLong(11, size);
        }
        Long moveDate = entity.getMoveDate();
        if (moveDate != null) {
            stmt.bindLong(12, moveDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id sits at the offset itself; checking isNull first yields a null key for a NULL column
        // instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HideAudio readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, offset+0 for _id through offset+11 for
        // MOVE_DATE; the offset lets this entity's columns start later in a wider cursor row.
        return new HideAudio(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11)
        );
    }

    // Records are read whole; only their key is set here.
    @Override
    public void readEntity(Cursor cursor, HideAudio entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected Long updateKeyAfterInsert(HideAudio entity, long rowId) {
        // rowId is the value SQLite gave the INTEGER PRIMARY KEY column, so the entity now holds
        // the key it is looked up by.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HideAudio entity) {
        // A null entity and an entity whose id has not been set both give a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
