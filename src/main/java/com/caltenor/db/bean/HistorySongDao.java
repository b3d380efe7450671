package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps MediaRecord entities to HISTORY_SONG, keyed by _id. Ordinal n binds at index n + 1 and
 * reads at offset + n.
 */
public class HistorySongDao extends AbstractDao<MediaRecord, Long> {

    public static final String TABLENAME = "HISTORY_SONG";

    /**
     * Properties of entity MediaRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, byte[].class, "data", false, "DATA");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property SongId = new Property(3, Integer.class, "songId", false, "SONG_ID");
        public final static Property Time = new Property(4, java.util.Date.class, "time", false, "TIME");
        public final static Property ColumnId = new Property(5, Integer.class, "columnId", false, "COLUMN_ID");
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
        // SONG_ID is UNIQUE, so each non-null songId can appear in only one row, and a second
        // insert with it fails. TIME stores Date.getTime() milliseconds and is read back with new
        // Date(long).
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SONG\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, MediaRecord entity) {
        // Clearing first makes every null field skipped below bind as NULL instead of keeping a
        // value from an earlier call.
        stmt.clearBindings();

        // A null id leaves _id NULL, so SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.a();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        byte[] data = entity.b();
        if (data != null) {
            stmt.bindBlob(2, data);
        }

        String url = entity.c();
        if (url != null) {
            stmt.bindString(3, url);
        }

        Integer songId = entity.d();
        if (songId != null) {
            stmt.bindLong(4, songId);
        }

        java.util.Date time = entity.e();
        if (time != null) {
            stmt.bindLong(5, time.getTime());
        }

        Integer columnId = entity.f();
        if (columnId != null) {
            stmt.bindLong(6, columnId);
        }

        byte[] extra = entity.g();
        if (extra != null) {
            stmt.bindBlob(7, extra);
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
    public MediaRecord readEntity(Cursor cursor, int offset) {
        // All seven columns are nullable and guarded with isNull. Without the guard, a NULL TIME
        // would read as 0 and become a Date at the epoch.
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
        // Overloads are chosen by argument type. a(Integer) at offset 3 and b(Integer) at offset 5
        // are different calls, as are a(byte[]) and b(byte[]), so keep the reads' types and method
        // names paired as shown.
        entity.a(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.a(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.a(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.a(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.a(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.b(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.b(cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(MediaRecord entity, long rowId) {
        // Long.valueOf keeps the call on the Long overload of a.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(MediaRecord entity) {
        if (entity != null) {
            return entity.a();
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
