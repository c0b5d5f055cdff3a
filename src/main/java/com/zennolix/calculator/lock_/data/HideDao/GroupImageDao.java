/*
 * Maps GroupImage entities to rows of GROUP_IMAGE, whose columns are _id, NAME and PARENT_ID in
 * that order. Properties gives each field its ordinal and column name for queries; bindValues
 * writes an entity into a statement in that order, and readEntity and readKey read it back from a
 * cursor. After an insert, updateKeyAfterInsert stores the new row id in the entity, which getKey
 * then returns.
 */
package com.zennolix.calculator.lock_.data.HideDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zennolix.calculator.lock_.data.GroupImage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table GROUP_IMAGE.
 */
public class GroupImageDao extends AbstractDao<GroupImage, Long> {

    public static final String TABLENAME = "GROUP_IMAGE";

    public static class Properties {
        /**
         * The ordinals must match the column order in createTable, the bind indexes minus one, and
         * the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(2, Integer.class, "parentId", false, "PARENT_ID");
    }

    public GroupImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's row id and an insert with no bound id gets
        // a new one.
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_IMAGE' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'NAME' TEXT," +
                "'PARENT_ID' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_IMAGE'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupImage entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's value into a
        // slot this entity leaves null; that slot then stays NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Integer parentId = entity.getParentId();
        // bindLong widens the Integer; parentId 5 is stored as integer 5 and read back by getInt
        // in readEntity.
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns begin, so the same reader works
        // when they do not start the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupImage readEntity(Cursor cursor, int offset) {
        // The isNull checks turn a NULL PARENT_ID into a null Integer; getInt alone could give 0.
        return new GroupImage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2)
        );
    }

    // Records are read whole; only their key is set here.
    @Override
    public void readEntity(Cursor cursor, GroupImage entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected Long updateKeyAfterInsert(GroupImage entity, long rowId) {
        // SQLite's row id equals _id here; an insert given row id 12 leaves the entity with id 12
        // and returns 12 as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupImage entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh stored GroupImage objects in place
        // by key.
        return true;
    }
}
