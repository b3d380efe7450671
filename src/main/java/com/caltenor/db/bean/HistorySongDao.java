/*
 * Maps MediaRecord entities onto the HISTORY_SONG SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields as statement
 * parameters, and readKey and the two readEntity methods read them back from a cursor, all in the
 * column order fixed by Properties. After an insert, updateKeyAfterInsert stores the generated row
 * id in the entity, and getKey returns it for later updates and deletes.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class HistorySongDao extends AbstractDao<MediaRecord, Long> {

    /**
     * createTable and dropTable write this name out literally, so renaming the table means keeping
     * all three in step.
     */
    public static final String TABLENAME = "HISTORY_SONG";

    /**
     * Properties of entity MediaRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's zero-based cursor offset and one less than its bind index;
         * for example, ColumnId is 5, is read at offset + 5 and is bound at parameter 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, byte[].class, "data", false, "DATA");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * The SONG_ID column is declared UNIQUE, so two rows cannot share a non-null value,
         * although several rows may hold NULL.
         */
        public final static Property songId = new Property(3, Integer.class, "songId", false, "SONG_ID");
        public final static Property time = new Property(4, java.util.Date.class, "time", false, "TIME");
        public final static Property columnId = new Property(5, Integer.class, "columnId", false, "COLUMN_ID");
        public final static Property Extra = new Property(6, byte[].class, "extra", false, "EXTRA");
    }


    public HistorySongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, this throws if HISTORY_SONG already exists. Every column except
        // _id may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" BLOB," + // 1: data
                "\"URL\" TEXT," + // 2: url
                "\"SONG_ID\" INTEGER UNIQUE ," + // 3: songId
                "\"TIME\" INTEGER," + // 4: time
                "\"COLUMN_ID\" INTEGER," + // 5: columnId
                "\"EXTRA\" BLOB);"); // 6: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SONG\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, MediaRecord entity) {
        // Bindings persist on a statement, so clearing them stops a null field from inheriting the
        // value bound for the previous entity.
        stmt.clearBindings();

        // An unbound id becomes NULL, and SQLite then assigns the next AUTOINCREMENT key.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        byte[] data = entity.getPayload();
        if (data != null) {
            stmt.bindBlob(2, data);
        }

        String url = entity.getTitle();
        if (url != null) {
            stmt.bindString(3, url);
        }

        // Columns are filled from getters with other names: URL from getTitle(), SONG_ID from
        // getCount() and COLUMN_ID from getRank(). readEntity sends the values back through the
        // matching setters.
        Integer songId = entity.getCount();
        if (songId != null) {
            stmt.bindLong(4, songId);
        }

        java.util.Date time = entity.getCreatedAt();
        if (time != null) {
            // The Date is stored as epoch milliseconds and rebuilt with new Date(long) when read.
            stmt.bindLong(5, time.getTime());
        }

        Integer columnId = entity.getRank();
        if (columnId != null) {
            stmt.bindLong(6, columnId);
        }

        byte[] extra = entity.getExtra();
        if (extra != null) {
            stmt.bindBlob(7, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's part of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MediaRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. Every column is nullable here, so each read is guarded
        // with isNull.
        MediaRecord entity = new MediaRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // data
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // songId
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // time
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // columnId
                cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MediaRecord entity, int offset) {
        // Refreshes an existing instance using the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCreatedAt(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setRank(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setExtra(cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(MediaRecord entity, long rowId) {
        // Because _id aliases the SQLite row id, the insert row id is the entity's stored key.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MediaRecord entity) {
        // A null entity, or one not yet inserted, yields a null key.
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
