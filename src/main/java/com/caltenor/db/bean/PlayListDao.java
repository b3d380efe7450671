/*
 * Stores LocalContentRecord objects in SQLite through greenDAO and reads them back. Every column
 * except _id has no NOT NULL constraint, so each field of the entity may be null and is written
 * only when set. bindValues fills a cached statement for the library's insert and update,
 * updateKeyAfterInsert hands the new row id back to the entity, and readKey and readEntity rebuild
 * objects from cursor rows. The nine columns keep one order across Properties, createTable,
 * bindValues and both readEntity overloads, so a column must be added or moved in all of them
 * together.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps LocalContentRecord entities (one TeacherColumn.ColumnTermList per row in DATA, the
 * ColumnInfo bytes in EXTRA) to PLAY_LIST, keyed by _id.
 */
public class PlayListDao extends AbstractDao<LocalContentRecord, Long> {

    /**
     * createTable and dropTable use the literal name rather than this constant, so they must be
     * kept in step with it.
     */
    public static final String TABLENAME = "PLAY_LIST";

    /**
     * Properties of entity LocalContentRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal passed first gives the cursor position after offset and, plus one, the
         * statement bind index; Id alone carries the primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, byte[].class, "data", false, "DATA");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * Integer rather than int, so a NULL COUNT is read back as null instead of 0.
         */
        public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property Rank = new Property(4, Integer.class, "rank", false, "RANK");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * The column is INTEGER, so the Date travels as epoch milliseconds: bindValues stores
         * getTime() and readEntity wraps the long in a new Date.
         */
        public final static Property Time = new Property(7, java.util.Date.class, "time", false, "TIME");
        public final static Property Extra = new Property(8, byte[].class, "extra", false, "EXTRA");
    }


    public PlayListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement is a no-op on an existing table; with false a
        // repeated call throws an SQLException. AUTOINCREMENT prevents reuse of ids of deleted
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" BLOB," + // 1: data
                "\"TITLE\" TEXT," + // 2: title
                "\"COUNT\" INTEGER," + // 3: count
                "\"RANK\" INTEGER," + // 4: rank
                "\"NAME\" TEXT," + // 5: name
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"TIME\" INTEGER," + // 7: time
                "\"EXTRA\" BLOB);"); // 8: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_LIST\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, LocalContentRecord entity) {
        // Clears values left from the previous entity on this reused statement, so every field
        // skipped below is stored as NULL rather than as stale data.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        // A null id leaves parameter 1 unbound, and SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        byte[] data = entity.getPayload();
        if (data != null) {
            stmt.bindBlob(2, data);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        Integer count = entity.getCount();
        if (count != null) {
            // The Integer is unboxed and widened to long only after the null check, so a null
            // count never throws here.
            stmt.bindLong(4, count);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(5, rank);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }

        java.util.Date time = entity.getCreatedAt();
        if (time != null) {
            // Example: a Date 1500 ms after the epoch is bound as 1500 at index 8, which is Time's
            // ordinal 7 plus one.
            stmt.bindLong(8, time.getTime());
        }

        byte[] extra = entity.getExtra();
        if (extra != null) {
            // Index 9 is the last parameter, matching Extra's ordinal 8 plus one.
            stmt.bindBlob(9, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset plus 0; offset is nonzero when this entity's columns come after
        // others in the same query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public LocalContentRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order and the column ordinals; each NULL
        // column becomes a null argument.
        LocalContentRecord entity = new LocalContentRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // data
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // count
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // rank
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
                cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // time
                cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LocalContentRecord entity, int offset) {
        // Updates an existing instance in place from the row instead of building a new one, column
        // by column in the same order as the constructor call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRank(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Rebuilds the Date from the stored milliseconds, or sets null when TIME is NULL.
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setExtra(cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(LocalContentRecord entity, long rowId) {
        // Writes the id SQLite assigned into the entity so that getKey can find this row
        // afterwards.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(LocalContentRecord entity) {
        // A null entity gives a null key rather than a NullPointerException.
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
        // Returning true declares these entities modifiable, which matches the setters that the
        // three-argument readEntity uses.
        return true;
    }

}
