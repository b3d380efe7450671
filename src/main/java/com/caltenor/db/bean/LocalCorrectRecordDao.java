/*
 * Maps ReviewJobRecord entities onto the LOCAL_CORRECT_RECORD SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity into
 * statement parameters, and readKey and both readEntity methods read rows back, all in the column
 * order fixed in Properties. After an insert, updateKeyAfterInsert stores the generated row id in
 * the entity, and getKey reports it for later updates and deletes.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LocalCorrectRecordDao extends AbstractDao<ReviewJobRecord, Long> {

    /**
     * createTable and dropTable write this name out literally, so renaming the table requires
     * changing all three.
     */
    public static final String TABLENAME = "LOCAL_CORRECT_RECORD";

    /**
     * Properties of entity ReviewJobRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the zero-based cursor offset of its column and one less than its bind
         * index; for example, key is 4, is read at offset + 4 and is bound at parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TimeStamp and CorrectIndex use primitive types to match their NOT NULL columns, so they
         * are always bound and are read without isNull checks.
         */
        public final static Property TimeStamp = new Property(1, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Origin = new Property(2, byte[].class, "origin", false, "ORIGIN");
        public final static Property TaskId = new Property(3, Integer.class, "taskId", false, "TASK_ID");
        public final static Property key = new Property(4, String.class, "key", false, "KEY");
        public final static Property CorrectIndex = new Property(5, int.class, "correctIndex", false, "CORRECT_INDEX");
    }


    public LocalCorrectRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike the other columns, TIME_STAMP and CORRECT_INDEX are NOT NULL. No column is
        // UNIQUE, so duplicate rows apart from _id are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_CORRECT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 1: timeStamp
                "\"ORIGIN\" BLOB," + // 2: origin
                "\"TASK_ID\" INTEGER," + // 3: taskId
                "\"KEY\" TEXT," + // 4: key
                "\"CORRECT_INDEX\" INTEGER NOT NULL );"); // 5: correctIndex
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_CORRECT_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, ReviewJobRecord entity) {
        // Clearing first stops a skipped null field from reusing the value bound for the previous
        // entity on a reused statement.
        stmt.clearBindings();

        // A null id is left unbound, so SQLite assigns the AUTOINCREMENT key on insert.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimestamp());

        byte[] origin = entity.getPayload();
        if (origin != null) {
            stmt.bindBlob(3, origin);
        }

        // Columns are filled from getters with other names: TASK_ID from getPriority(), KEY from
        // getName() and CORRECT_INDEX from getAttempts(). readEntity restores them through the
        // matching setters.
        Integer taskId = entity.getPriority();
        if (taskId != null) {
            stmt.bindLong(4, taskId);
        }

        String key = entity.getName();
        if (key != null) {
            stmt.bindString(5, key);
        }
        // CORRECT_INDEX is bound unconditionally because it is NOT NULL.
        stmt.bindLong(6, entity.getAttempts());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column is always at offset + 0 of this table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ReviewJobRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. The two NOT NULL columns are read directly, and the
        // nullable ones become null when SQL NULL.
        ReviewJobRecord entity = new ReviewJobRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // timeStamp
                cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2), // origin
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // taskId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // key
                cursor.getInt(offset + 5) // correctIndex
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ReviewJobRecord entity, int offset) {
        // Refreshes an existing instance using the same offsets and null handling as the
        // constructor-based readEntity above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setPayload(cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2));
        entity.setPriority(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttempts(cursor.getInt(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(ReviewJobRecord entity, long rowId) {
        // For this INTEGER PRIMARY KEY table the insert row id is the _id, so later updates can
        // locate the row.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ReviewJobRecord entity) {
        // Returns null for a null entity as well as for one that has not been inserted.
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
