/*
 * Generated greenDAO mapping for ContentRecord, where every field is nullable. bindValues writes
 * an entity as ten statement parameters and leaves null fields unbound. The two readEntity forms
 * rebuild or refill an entity from the cursor at a given offset. updateKeyAfterInsert stores the
 * assigned _id back on the entity. Entity getters do not match the column names, so the mapping is
 * fixed by position: getSummary fills COVER_URL and getRank fills CAT_ID.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps ContentRecord entities (one downloaded column per row, TeacherColumn.ColumnInfo bytes in
 * DATA) to DOWNLOAD_CATEGORY, keyed by _id. CAT_ID is UNIQUE, so insertOrReplace keeps one row per
 * column id.
 */
public class DownloadCategoryDao extends AbstractDao<ContentRecord, Long> {

    public static final String TABLENAME = "DOWNLOAD_CATEGORY";

    /**
     * Properties of entity ContentRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, byte[].class, "data", false, "DATA");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(3, String.class, "coverUrl", false, "COVER_URL");
        /**
         * Held as a Date but stored in TIME as milliseconds since the epoch.
         */
        public final static Property Time = new Property(4, java.util.Date.class, "time", false, "TIME");
        /**
         * Read and written through getRank and setRank on ContentRecord.
         */
        public final static Property CatId = new Property(5, Integer.class, "catId", false, "CAT_ID");
        public final static Property Level = new Property(6, Integer.class, "level", false, "LEVEL");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property Count = new Property(8, Integer.class, "count", false, "COUNT");
        public final static Property Extra = new Property(9, byte[].class, "extra", false, "EXTRA");
    }


    public DownloadCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite lets any number of rows have a NULL in a UNIQUE column, so the one-row-per-column
        // rule holds only for rows whose CAT_ID is set.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" BLOB," + // 1: data
                "\"TITLE\" TEXT," + // 2: title
                "\"COVER_URL\" TEXT," + // 3: coverUrl
                "\"TIME\" INTEGER," + // 4: time
                "\"CAT_ID\" INTEGER UNIQUE ," + // 5: catId
                "\"LEVEL\" INTEGER," + // 6: level
                "\"STATUS\" INTEGER," + // 7: status
                "\"COUNT\" INTEGER," + // 8: count
                "\"EXTRA\" BLOB);"); // 9: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_CATEGORY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ContentRecord entity) {
        // Clearing matters because every field below is skipped when null. A skipped parameter is
        // written as NULL rather than keeping the value from an earlier entity.
        stmt.clearBindings();

        Long id = entity.getRecordId();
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

        // COVER_URL takes its value from getSummary.
        String coverUrl = entity.getSummary();
        if (coverUrl != null) {
            stmt.bindString(4, coverUrl);
        }

        // Stored as getTime(): a Date 1500 ms after the epoch is written as 1500.
        java.util.Date time = entity.getCreatedAt();
        if (time != null) {
            stmt.bindLong(5, time.getTime());
        }

        // CAT_ID takes its value from getRank, and its uniqueness rests on this value.
        Integer catId = entity.getRank();
        if (catId != null) {
            stmt.bindLong(6, catId);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(7, level);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(9, count);
        }

        byte[] extra = entity.getExtra();
        if (extra != null) {
            stmt.bindBlob(10, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ContentRecord readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field, not 0. TIME is turned back into a Date from its
        // milliseconds, so a stored 1500 reads as a Date 1500 ms after the epoch.
        ContentRecord entity = new ContentRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // data
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverUrl
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // time
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // catId
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // level
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // count
                cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ContentRecord entity, int offset) {
        // Same column-to-field mapping as the constructor form, but it overwrites an existing
        // entity, including setting its id to null when _id is NULL.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedAt(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setRank(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setExtra(cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(ContentRecord entity, long rowId) {
        // Puts the new row id on the entity through setRecordId, the field that getKey reads.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ContentRecord entity) {
        // A null entity gives a null key rather than throwing.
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
