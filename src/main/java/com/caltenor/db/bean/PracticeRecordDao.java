/*
 * Persists TaskRecord objects in an eighteen-column SQLite table through greenDAO and rebuilds
 * them from query results. Apart from the _id key, every column is a nullable INTEGER or TEXT, and
 * the entity exposes each one as an Integer or String, so any field may be null and a null
 * round-trips as NULL. The library calls bindValues to fill a cached statement on insert and
 * update, updateKeyAfterInsert to give a new row id to the entity, and readKey or readEntity to
 * turn cursor rows back into keys and objects. Properties, createTable, bindValues and both
 * readEntity overloads must keep the same column order.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps TaskRecord entities to PRACTICE_RECORD, keyed by _id.
 */
public class PracticeRecordDao extends AbstractDao<TaskRecord, Long> {

    /**
     * createTable and dropTable contain this name as string literals, so a rename must update them
     * too.
     */
    public static final String TABLENAME = "PRACTICE_RECORD";

    /**
     * Properties of entity TaskRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * For each Property, the first argument is the ordinal: the cursor column is offset plus
         * ordinal and the statement bind index is ordinal plus one. Only Id passes true as the
         * primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The numeric properties from here through Score are all Integer, so each can be null and
         * maps to a plain INTEGER column with no NOT NULL constraint.
         */
        public final static Property StartTime = new Property(1, Integer.class, "startTime", false, "START_TIME");
        public final static Property UpdateTime = new Property(2, Integer.class, "updateTime", false, "UPDATE_TIME");
        public final static Property TaskId = new Property(3, Integer.class, "taskId", false, "TASK_ID");
        public final static Property TaskType = new Property(4, Integer.class, "taskType", false, "TASK_TYPE");
        public final static Property ExpiredTime = new Property(5, Integer.class, "expiredTime", false, "EXPIRED_TIME");
        public final static Property Coins = new Property(6, Integer.class, "coins", false, "COINS");
        public final static Property Energy = new Property(7, Integer.class, "energy", false, "ENERGY");
        public final static Property RecordedLength = new Property(8, Integer.class, "recordedLength", false, "RECORDED_LENGTH");
        public final static Property Stars = new Property(9, Integer.class, "stars", false, "STARS");
        public final static Property Progress = new Property(10, Integer.class, "progress", false, "PROGRESS");
        public final static Property Level = new Property(11, Integer.class, "level", false, "LEVEL");
        public final static Property Rank = new Property(12, Integer.class, "rank", false, "RANK");
        public final static Property Score = new Property(13, Integer.class, "score", false, "SCORE");
        /**
         * The last four properties, Title through Status, are Strings in TEXT columns; Status is
         * text here even though the other numeric-looking fields are integers.
         */
        public final static Property Title = new Property(14, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(15, String.class, "description", false, "DESCRIPTION");
        public final static Property IconUrl = new Property(16, String.class, "iconUrl", false, "ICON_URL");
        /**
         * Status has the highest ordinal, 17, so it is bound at index 18 and read at offset plus
         * 17.
         */
        public final static Property Status = new Property(17, String.class, "status", false, "STATUS");
    }


    public PracticeRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the CREATE does nothing if the table exists; with false a second
        // call throws an SQLException.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from handing out ids of deleted rows again. The column order
        // below must match the Property ordinals, because binding and reading go by position, not
        // by name.
        db.execSQL("CREATE TABLE " + constraint + "\"PRACTICE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_TIME\" INTEGER," + // 1: startTime
                "\"UPDATE_TIME\" INTEGER," + // 2: updateTime
                "\"TASK_ID\" INTEGER," + // 3: taskId
                "\"TASK_TYPE\" INTEGER," + // 4: taskType
                "\"EXPIRED_TIME\" INTEGER," + // 5: expiredTime
                "\"COINS\" INTEGER," + // 6: coins
                "\"ENERGY\" INTEGER," + // 7: energy
                "\"RECORDED_LENGTH\" INTEGER," + // 8: recordedLength
                "\"STARS\" INTEGER," + // 9: stars
                "\"PROGRESS\" INTEGER," + // 10: progress
                "\"LEVEL\" INTEGER," + // 11: level
                "\"RANK\" INTEGER," + // 12: rank
                "\"SCORE\" INTEGER," + // 13: score
                "\"TITLE\" TEXT," + // 14: title
                "\"DESCRIPTION\" TEXT," + // 15: description
                "\"ICON_URL\" TEXT," + // 16: iconUrl
                "\"STATUS\" TEXT);"); // 17: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false the DROP fails with an SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRACTICE_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        // The statement is cached and reused for many rows, so clearing the bindings first ensures
        // that each field skipped below ends up NULL instead of keeping the previous record's
        // value.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the row id, which
        // updateKeyAfterInsert writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer startTime = entity.getStartTime();
        // Each Integer is unboxed only inside its null check and then widened to long for
        // bindLong, so null fields never throw and simply stay NULL.
        if (startTime != null) {
            stmt.bindLong(2, startTime);
        }

        Integer updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(3, updateTime);
        }

        Integer taskId = entity.getTaskId();
        if (taskId != null) {
            // Bind index 4 for TaskId is ordinal 3 plus one; every field follows this same rule,
            // so reordering Properties without reordering these calls would write values into the
            // wrong columns.
            stmt.bindLong(4, taskId);
        }

        Integer taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindLong(5, taskType);
        }

        Integer expiredTime = entity.getExpiredTime();
        if (expiredTime != null) {
            stmt.bindLong(6, expiredTime);
        }

        Integer coins = entity.getCoins();
        if (coins != null) {
            stmt.bindLong(7, coins);
        }

        Integer energy = entity.getEnergy();
        if (energy != null) {
            stmt.bindLong(8, energy);
        }

        Integer recordedLength = entity.getRecordedLength();
        if (recordedLength != null) {
            stmt.bindLong(9, recordedLength);
        }

        Integer stars = entity.getStars();
        if (stars != null) {
            // Example: Stars has ordinal 9, so it is bound at index 10 here and read back from
            // cursor column offset plus 9 in readEntity.
            stmt.bindLong(10, stars);
        }

        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(11, progress);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(12, level);
        }

        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(13, rank);
        }

        Integer score = entity.getScore();
        if (score != null) {
            // Score is the last Integer field, at index 14; the String fields start at index 15.
            stmt.bindLong(14, score);
        }

        String title = entity.getTitle();
        if (title != null) {
            // Strings are bound as text and read back with getString, so the text of a title is
            // stored unchanged.
            stmt.bindString(15, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(16, description);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(17, iconUrl);
        }

        String status = entity.getStatus();
        if (status != null) {
            // Index 18 is the final parameter, one per column in the CREATE TABLE statement.
            stmt.bindString(18, status);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset plus 0; offset is nonzero when this entity's columns follow
        // another entity's columns in the same query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TaskRecord readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull before reading, so a NULL INTEGER column becomes a null
        // Integer instead of 0. Example: with offset 5, status is read from cursor column 22.
        TaskRecord entity = new TaskRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // startTime
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // updateTime
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // taskId
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // taskType
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // expiredTime
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // coins
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // energy
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // recordedLength
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // stars
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // progress
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // level
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // rank
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // score
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // title
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // description
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // iconUrl
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // status
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        // Refills an existing instance from the row instead of creating one, column for column in
        // the same order as the constructor call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTaskId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTaskType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExpiredTime(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCoins(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setEnergy(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRecordedLength(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStars(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProgress(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLevel(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRank(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setScore(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTitle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIconUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Status is the last column at offset plus 17; reading past it would leave the range this
        // entity owns in the row.
        entity.setStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in the entity lets later update
        // and delete calls locate the row through getKey.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TaskRecord entity) {
        // Returns the entity's id, or null for a null entity instead of throwing.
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
        // Returning true declares these entities modifiable, which matches the setters used by the
        // three-argument readEntity.
        return true;
    }

}
