/*
 * Maps VideoSubjectRecord entities onto the EXAM_RECORD_INFO SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues turns an entity into
 * statement parameters, and readKey and both readEntity methods turn a cursor row back into an
 * entity, all using the column order fixed in Properties. After an insert the base class calls
 * updateKeyAfterInsert, which writes the generated row id into the entity so that getKey can
 * return it.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class ExamRecordInfoDao extends AbstractDao<VideoSubjectRecord, Long> {

    /**
     * createTable and dropTable build the table name from this constant, so renaming the table
     * takes one change.
     */
    public static final String TABLENAME = "EXAM_RECORD_INFO";

    /**
     * Properties of entity VideoSubjectRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the zero-based cursor offset of its column and one less than its bind
         * index; for example, SubjectInfo is 6, is read at offset + 6 and is bound at parameter 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * EID is the one required data column: it has a primitive int type and is NOT NULL in the
         * schema.
         */
        public final static Property eid = new Property(1, int.class, "eid", false, "EID");
        public final static Property Sid = new Property(2, Integer.class, "sid", false, "SID");
        public final static Property status = new Property(3, Integer.class, "status", false, "STATUS");
        public final static Property State = new Property(4, Integer.class, "state", false, "STATE");
        public final static Property VideoInfo = new Property(5, byte[].class, "videoInfo", false, "VIDEO_INFO");
        public final static Property SubjectInfo = new Property(6, byte[].class, "subjectInfo", false, "SUBJECT_INFO");
        public final static Property Extra = new Property(7, byte[].class, "extra", false, "EXTRA");
    }


    public ExamRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SID is UNIQUE, so inserting a second row with the same non-null SID fails, while several
        // rows may hold NULL in it.
        db.execSQL("CREATE TABLE " + constraint + '"' + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EID\" INTEGER NOT NULL ," + // 1: eid
                "\"SID\" INTEGER UNIQUE ," + // 2: sid
                "\"STATUS\" INTEGER," + // 3: status
                "\"STATE\" INTEGER," + // 4: state
                "\"VIDEO_INFO\" BLOB," + // 5: videoInfo
                "\"SUBJECT_INFO\" BLOB," + // 6: subjectInfo
                "\"EXTRA\" BLOB);"); // 7: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + '"' + TABLENAME + '"';
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, VideoSubjectRecord entity) {
        // Clearing first keeps values bound for a previous entity out of parameters that are
        // skipped for null fields.
        stmt.clearBindings();

        // A null id stays unbound, so SQLite generates the key on insert.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // EID is bound without a null check because the getter feeds a NOT NULL column.
        stmt.bindLong(2, entity.getSortIndex());

        // Columns are filled from getters with other names: SID from getGroupId(), STATUS from
        // getStage(), STATE from getScore(), and the three BLOBs from the byte getters. readEntity
        // reverses this through the matching setters.
        Integer sid = entity.getGroupId();
        if (sid != null) {
            stmt.bindLong(3, sid);
        }

        Integer status = entity.getStage();
        if (status != null) {
            stmt.bindLong(4, status);
        }

        Integer state = entity.getScore();
        if (state != null) {
            stmt.bindLong(5, state);
        }

        byte[] videoInfo = entity.getVideoBytes();
        if (videoInfo != null) {
            stmt.bindBlob(6, videoInfo);
        }

        byte[] subjectInfo = entity.getSubjectBytes();
        if (subjectInfo != null) {
            stmt.bindBlob(7, subjectInfo);
        }

        byte[] extra = entity.getExtraBytes();
        if (extra != null) {
            stmt.bindBlob(8, extra);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column always sits at offset + 0 in this table's part of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public VideoSubjectRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. Every nullable column is checked with isNull, while
        // EID is read directly because it is NOT NULL.
        VideoSubjectRecord entity = new VideoSubjectRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // eid
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sid
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // state
                cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5), // videoInfo
                cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6), // subjectInfo
                cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7) // extra
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, VideoSubjectRecord entity, int offset) {
        // Refreshes an existing instance with the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSortIndex(cursor.getInt(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStage(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setVideoBytes(cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
        entity.setSubjectBytes(cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6));
        entity.setExtraBytes(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(VideoSubjectRecord entity, long rowId) {
        // The insert row id equals _id for an INTEGER PRIMARY KEY, so the entity now carries its
        // stored key.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(VideoSubjectRecord entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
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
