/*
 * Persists PushMessageRecord objects in SQLite through greenDAO, with the same column layout as
 * LOCAL_PUSH_MESSAGE2 minus PRIORITY. The library calls bindValues to fill a cached insert or
 * update statement and updateKeyAfterInsert to copy a new row id into the entity. readKey and
 * readEntity rebuild keys and objects from cursor rows. Properties, createTable, bindValues and
 * both readEntity overloads share one column order, so any change to one must be made in all of
 * them.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps PushMessageRecord entities (old push message table, Message.PushMessage bytes in DATA) to
 * LOCAL_PUSH_MESSAGE, keyed by _id. msgId is the message tag and is UNIQUE.
 */
public class LocalPushMessageDao extends AbstractDao<PushMessageRecord, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally, so renaming the table
     * means editing those strings as well.
     */
    public static final String TABLENAME = "LOCAL_PUSH_MESSAGE";

    /**
     * Properties of entity PushMessageRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (first argument) is the 0-based cursor position after offset; the statement
         * bind index is that ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Read = new Property(1, boolean.class, "read", false, "READ");
        public final static Property TimeStamp = new Property(2, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Data = new Property(3, byte[].class, "data", false, "DATA");
        /**
         * UNIQUE in the schema, yet SQLite accepts any number of NULLs there, so records without a
         * tag are never treated as duplicates.
         */
        public final static Property msgId = new Property(4, String.class, "msgId", false, "MSG_ID");
        public final static Property Flagged = new Property(5, boolean.class, "flagged", false, "FLAGGED");
        public final static Property Pinned = new Property(6, boolean.class, "pinned", false, "PINNED");
    }


    public LocalPushMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // true makes creation a no-op when the table exists; false makes a repeated call fail with
        // an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // READ, FLAGGED and PINNED are NOT NULL integers holding 1 or 0, so bindValues must always
        // bind them; AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_PUSH_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"READ\" INTEGER NOT NULL ," + // 1: read
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 2: timeStamp
                "\"DATA\" BLOB," + // 3: data
                "\"MSG_ID\" TEXT UNIQUE ," + // 4: msgId
                "\"FLAGGED\" INTEGER NOT NULL ," + // 5: flagged
                "\"PINNED\" INTEGER NOT NULL );"); // 6: pinned
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_PUSH_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, PushMessageRecord entity) {
        // Statements are cached and reused, so bindings from the previous entity are cleared; an
        // unbound parameter then becomes NULL.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        // Leaving the id unbound lets SQLite pick the row id, which the library then passes to
        // updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRead() ? 1l: 0l);
        stmt.bindLong(3, entity.getTimestamp());

        byte[] data = entity.getPayload();
        if (data != null) {
            stmt.bindBlob(4, data);
        }

        String msgId = entity.getTag();
        if (msgId != null) {
            stmt.bindString(5, msgId);
        }
        stmt.bindLong(6, entity.isFlagged() ? 1l: 0l);
        // Bind index 7 is Pinned's ordinal 6 plus one, the last of the seven parameters.
        stmt.bindLong(7, entity.isPinned() ? 1l: 0l);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset plus 0, so this works when the entity's columns start partway
        // into a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PushMessageRecord readEntity(Cursor cursor, int offset) {
        // Booleans are read as getShort(...) != 0, so a stored 1 gives true and 0 gives false.
        PushMessageRecord entity = new PushMessageRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // read
                cursor.getLong(offset + 2), // timeStamp
                cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // data
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgId
                cursor.getShort(offset + 5) != 0, // flagged
                cursor.getShort(offset + 6) != 0 // pinned
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PushMessageRecord entity, int offset) {
        // Refills an existing instance from the row field by field, leaving a field null wherever
        // its nullable column is NULL.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRead(cursor.getShort(offset + 1) != 0);
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setPayload(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFlagged(cursor.getShort(offset + 5) != 0);
        entity.setPinned(cursor.getShort(offset + 6) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(PushMessageRecord entity, long rowId) {
        // Copies the id SQLite assigned into the entity so that getKey returns it for later
        // updates and deletes.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PushMessageRecord entity) {
        // A null entity gives a null key instead of throwing.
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
        return true;
    }

}
