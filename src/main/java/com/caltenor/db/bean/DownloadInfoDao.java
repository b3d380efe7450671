/*
 * Maps TeacherColumnRecord entities onto the DOWNLOAD_INFO SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity into an
 * insert or update statement, while readKey and the two readEntity methods read a cursor row back,
 * so all of them must follow the column order fixed by Properties and the CREATE statement. After
 * an insert the base class calls updateKeyAfterInsert to store the new row id in the entity, and
 * getKey hands that id back for later updates and deletes.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * Entities are keyed by a Long that comes from the entity's record id and is stored in the _id
 * column.
 */
public class DownloadInfoDao extends AbstractDao<TeacherColumnRecord, Long> {

    /**
     * createTable and dropTable write this table name out literally instead of using the constant,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Properties of entity TeacherColumnRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its column position. It equals the zero-based cursor
         * offset used in readEntity and is one less than the one-based parameter index in
         * bindValues; for example, Title is 2, is read at offset + 2 and is bound at parameter 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, byte[].class, "data", false, "DATA");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(3, String.class, "coverUrl", false, "COVER_URL");
        /**
         * A Date is stored as an INTEGER of epoch milliseconds, so time zones play no part in how
         * it is saved or restored.
         */
        public final static Property time = new Property(4, java.util.Date.class, "time", false, "TIME");
        public final static Property songId = new Property(5, Integer.class, "songId", false, "SONG_ID");
        /**
         * A Boolean is stored as INTEGER 1 or 0 and read back by comparing the value with zero.
         */
        public final static Property finished = new Property(6, Boolean.class, "finished", false, "FINISHED");
        public final static Property FilePath = new Property(7, String.class, "filePath", false, "FILE_PATH");
        public final static Property Progress = new Property(8, Integer.class, "progress", false, "PROGRESS");
        public final static Property Uploader = new Property(9, String.class, "uploader", false, "UPLOADER");
        /**
         * This property and the three after it use primitive types or a required String to match
         * NOT NULL columns, and readEntity reads them without an isNull check.
         */
        public final static Property CurFileSize = new Property(10, int.class, "curFileSize", false, "CUR_FILE_SIZE");
        public final static Property PlayUrl = new Property(11, String.class, "playUrl", false, "PLAY_URL");
        public final static Property FileSize = new Property(12, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property state = new Property(13, int.class, "state", false, "STATE");
        public final static Property catId = new Property(14, Integer.class, "catId", false, "CAT_ID");
        public final static Property XcxId = new Property(15, String.class, "xcxId", false, "XCX_ID");
        public final static Property Extra = new Property(16, byte[].class, "extra", false, "EXTRA");
    }


    /**
     * The session is handed to the base class together with the config that describes this table.
     */
    public DownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, calling this on a database that already has the table makes
        // execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals and the binding indices.
        // SONG_ID is UNIQUE, so a second row with the same non-null value is rejected, although
        // SQLite allows several rows with NULL in that column.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" BLOB," + // 1: data
                "\"TITLE\" TEXT," + // 2: title
                "\"COVER_URL\" TEXT," + // 3: coverUrl
                "\"TIME\" INTEGER," + // 4: time
                "\"SONG_ID\" INTEGER UNIQUE ," + // 5: songId
                "\"FINISHED\" INTEGER," + // 6: finished
                "\"FILE_PATH\" TEXT," + // 7: filePath
                "\"PROGRESS\" INTEGER," + // 8: progress
                "\"UPLOADER\" TEXT," + // 9: uploader
                "\"CUR_FILE_SIZE\" INTEGER NOT NULL ," + // 10: curFileSize
                "\"PLAY_URL\" TEXT NOT NULL ," + // 11: playUrl
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 12: fileSize
                "\"STATE\" INTEGER NOT NULL ," + // 13: state
                "\"CAT_ID\" INTEGER," + // 14: catId
                "\"XCX_ID\" TEXT," + // 15: xcxId
                "\"EXTRA\" BLOB);"); // 16: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, TeacherColumnRecord entity) {
        // Bindings stay on a statement until they are cleared. Without this call, a parameter
        // skipped because its value is null would keep the previous entity's value when the
        // statement is reused.
        stmt.clearBindings();

        // A null id is left unbound and stored as NULL, so SQLite assigns the next key for the
        // INTEGER PRIMARY KEY AUTOINCREMENT column.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every nullable field below follows the same rule: a null value leaves its parameter
        // unbound, and the column is stored as NULL.
        byte[] data = entity.getPayload();
        if (data != null) {
            stmt.bindBlob(2, data);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        // The getters that feed each column are named differently from the columns. COVER_URL
        // comes from getSummary(), SONG_ID from getRank(), FINISHED from getEnabled() and so on,
        // and readEntity restores each value through the matching setter.
        String coverUrl = entity.getSummary();
        if (coverUrl != null) {
            stmt.bindString(4, coverUrl);
        }

        Date time = entity.getCreatedAt();
        if (time != null) {
            // For example, a Date 1.5 seconds after the epoch is stored as 1500 and comes back as
            // new Date(1500).
            stmt.bindLong(5, time.getTime());
        }

        Integer songId = entity.getRank();
        if (songId != null) {
            stmt.bindLong(6, songId);
        }

        Boolean finished = entity.getEnabled();
        if (finished != null) {
            // true is bound as 1 and false as 0, and readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(7, finished ? 1l : 0l);
        }

        String filePath = entity.getTag();
        if (filePath != null) {
            stmt.bindString(8, filePath);
        }

        Integer progress = entity.getLevel();
        if (progress != null) {
            stmt.bindLong(9, progress);
        }

        String uploader = entity.getLabel();
        if (uploader != null) {
            stmt.bindString(10, uploader);
        }
        // Parameters 11 to 14 are NOT NULL columns and are bound without checks. getNote() must
        // not return null, because bindString rejects null with an IllegalArgumentException.
        stmt.bindLong(11, entity.getSortOrder());
        stmt.bindString(12, entity.getNote());
        stmt.bindLong(13, entity.getCount());
        stmt.bindLong(14, entity.getTotal());

        Integer catId = entity.getScore();
        if (catId != null) {
            stmt.bindLong(15, catId);
        }

        String xcxId = entity.getComment();
        if (xcxId != null) {
            stmt.bindString(16, xcxId);
        }

        byte[] extra = entity.getExtra();
        if (extra != null) {
            stmt.bindBlob(17, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this table's columns start partway into a wider
        // cursor, with _id always at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TeacherColumnRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, passing columns to the constructor in table order.
        // Each nullable column is checked with isNull first, so SQL NULL becomes Java null instead
        // of 0 or an empty value.
        TeacherColumnRecord entity = new TeacherColumnRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // data
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverUrl
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // time
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // songId
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // finished
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // filePath
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // progress
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uploader
                cursor.getInt(offset + 10), // curFileSize
                cursor.getString(offset + 11), // playUrl
                cursor.getInt(offset + 12), // fileSize
                cursor.getInt(offset + 13), // state
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // catId
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // xcxId
                cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TeacherColumnRecord entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatedAt(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setRank(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setEnabled(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLevel(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLabel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // These four reads skip isNull because their columns are NOT NULL, and bindValues always
        // binds them.
        entity.setSortOrder(cursor.getInt(offset + 10));
        entity.setNote(cursor.getString(offset + 11));
        entity.setCount(cursor.getInt(offset + 12));
        entity.setTotal(cursor.getInt(offset + 13));
        entity.setScore(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setComment(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExtra(cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(TeacherColumnRecord entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the insert row id is the _id value, so storing it here
        // lets later update and delete calls find the row.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TeacherColumnRecord entity) {
        // A null entity, or an entity that has not been inserted yet, yields a null key.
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
