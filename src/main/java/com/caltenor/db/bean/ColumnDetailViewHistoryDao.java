/*
 * Generated greenDAO mapping for LocalRecord. Inserts go through bindValues, reads through readKey
 * and both readEntity forms, and updateKeyAfterInsert writes the new row id back onto the entity.
 * Parameter positions, cursor offsets and Property ordinals all follow the same column order: _id,
 * VERSION, STATUS.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps LocalRecord entities to COLUMN_DETAIL_VIEW_HISTORY, keyed by _id. VERSION holds a task id
 * and STATUS a danmaku id already seen for that task.
 */
public class ColumnDetailViewHistoryDao extends AbstractDao<LocalRecord, Long> {

    public static final String TABLENAME = "COLUMN_DETAIL_VIEW_HISTORY";

    /**
     * Properties of entity LocalRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's offset in readEntity, and one less than its bind
         * position, so reordering here must be matched everywhere.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, int.class, "version", false, "VERSION");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }


    public ColumnDetailViewHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // VERSION and STATUS are NOT NULL and are always bound from primitive ints, so only _id
        // can be absent.
        db.execSQL("CREATE TABLE " + constraint + "\"COLUMN_DETAIL_VIEW_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VERSION\" INTEGER NOT NULL ," + // 1: version
                "\"STATUS\" INTEGER NOT NULL );"); // 2: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLUMN_DETAIL_VIEW_HISTORY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, LocalRecord entity) {
        // Cleared first so that a reused statement does not keep a previous entity's id. With id
        // null, parameter 1 stays NULL and SQLite assigns the next row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getVersion());
        stmt.bindLong(3, entity.getStatus());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset allows these columns to start later in a cursor that carries other columns
        // too. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public LocalRecord readEntity(Cursor cursor, int offset) {
        LocalRecord entity = new LocalRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // version
                cursor.getInt(offset + 2) // status
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, LocalRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(LocalRecord entity, long rowId) {
        // Copies the row id SQLite assigned onto the entity, so later updates and deletes through
        // getKey find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(LocalRecord entity) {
        if (entity != null) {
            return entity.getId();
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
