/*
 * Persists ImageEntry objects in a four-column SQLite table through greenDAO's AbstractDao. The
 * static createTable and dropTable methods own the schema; bindValues copies an entity into a
 * prepared statement, while readKey and the readEntity pair read a cursor row back. Columns _id,
 * UID, DATA and EXTRA sit at positions 0 to 3 everywhere: in Properties, at bind slots 1 to 4 and
 * at cursor offsets. updateKeyAfterInsert writes the new row id into the entity, and getKey
 * returns that id for later updates and deletes.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps ImageEntry entities (the signed-in user's Data.UserProfile bytes) to USER_INFO, keyed by
 * _id. UID is UNIQUE, so insertOrReplace of a row without id replaces the row of the same uid.
 */
public class UserInfoDao extends AbstractDao<ImageEntry, Long> {

    /**
     * The same name appears quoted inside the SQL of createTable and dropTable and must stay in
     * step with it.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity ImageEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0, primary key flag true, column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int, matching the NOT NULL UID column, so the entity has no null uid.
         */
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Data = new Property(2, byte[].class, "data", false, "DATA");
        public final static Property Extra = new Property(3, byte[].class, "extra", false, "EXTRA");
    }


    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left alone instead of causing an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT never hands out a deleted _id again; UNIQUE on UID rejects a second plain
        // insert with the same uid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER UNIQUE NOT NULL ," + // 1: uid
                "\"DATA\" BLOB," + // 2: data
                "\"EXTRA\" BLOB);"); // 3: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists a missing table makes execSQL throw SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ImageEntry entity) {
        // Bindings from the previous entity would otherwise survive into slots that are skipped
        // below for null fields.
        stmt.clearBindings();

        // Leaving slot 1 unbound for a null id lets SQLite pick the _id on insert.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // UID, from getLength; bound unconditionally since the column rejects NULL.
        stmt.bindLong(2, entity.getLength());

        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(3, data);
        }

        // EXTRA comes from getThumbnail and is bound to slot 4 only when non-null.
        byte[] extra = entity.getThumbnail();
        if (extra != null) {
            stmt.bindBlob(4, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column of this entity within the cursor, which may start after
        // other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ImageEntry readEntity(Cursor cursor, int offset) {
        // Constructor order is id, uid, data, extra; NULL BLOB columns become null fields.
        ImageEntry entity = new ImageEntry( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // data
                cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ImageEntry entity, int offset) {
        // Same mapping as the constructor, but written into an entity that already exists.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLength(cursor.getInt(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setThumbnail(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(ImageEntry entity, long rowId) {
        // Gives the entity the _id just assigned, so updates and deletes that follow address this
        // row.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ImageEntry entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // true declares rows of this entity updatable, not only insertable and readable.
        return true;
    }

}
