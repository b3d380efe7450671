/*
 * Generated greenDAO mapping for SettingRecord rows, whose every field is nullable. bindValues
 * writes an entity as seven parameters and leaves null fields unbound. The two readEntity forms
 * rebuild or refill an entity at a cursor offset. updateKeyAfterInsert returns the assigned _id to
 * the entity. Property ordinals, bind positions minus one, and cursor offsets follow the same
 * column order.
 */
package com.caltenor.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps SettingRecord entities to LOCAL_PRACTICE_INFO, keyed by _id.
 */
public class LocalPracticeInfoDao extends AbstractDao<SettingRecord, Long> {

    public static final String TABLENAME = "LOCAL_PRACTICE_INFO";

    /**
     * Properties of entity SettingRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeCode = new Property(1, Integer.class, "typeCode", false, "TYPE_CODE");
        public final static Property Subtype = new Property(2, Integer.class, "subtype", false, "SUBTYPE");
        /**
         * A Boolean held in an INTEGER column: true as 1, false as 0, null as NULL.
         */
        public final static Property Enabled = new Property(3, Boolean.class, "enabled", false, "ENABLED");
        public final static Property MinScore = new Property(4, Integer.class, "minScore", false, "MIN_SCORE");
        public final static Property MaxScore = new Property(5, Integer.class, "maxScore", false, "MAX_SCORE");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
    }


    public LocalPracticeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has NOT NULL, so a row may leave any field empty and each one reads back as
        // null.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_PRACTICE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_CODE\" INTEGER," + // 1: typeCode
                "\"SUBTYPE\" INTEGER," + // 2: subtype
                "\"ENABLED\" INTEGER," + // 3: enabled
                "\"MIN_SCORE\" INTEGER," + // 4: minScore
                "\"MAX_SCORE\" INTEGER," + // 5: maxScore
                "\"TITLE\" TEXT);"); // 6: title
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_PRACTICE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, SettingRecord entity) {
        // Cleared so that each null field below is written as NULL instead of reusing an earlier
        // binding.
        stmt.clearBindings();

        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer typeCode = entity.getTypeCode();
        if (typeCode != null) {
            stmt.bindLong(2, typeCode);
        }

        Integer subtype = entity.getSubtype();
        if (subtype != null) {
            stmt.bindLong(3, subtype);
        }

        Boolean enabled = entity.getEnabled();
        if (enabled != null) {
            // The Boolean is turned into 1 or 0. A null enabled leaves parameter 4 unbound, so the
            // three states survive the round trip.
            stmt.bindLong(4, enabled ? 1l: 0l);
        }

        Integer minScore = entity.getMinScore();
        if (minScore != null) {
            stmt.bindLong(5, minScore);
        }

        Integer maxScore = entity.getMaxScore();
        if (maxScore != null) {
            stmt.bindLong(6, maxScore);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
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
    public SettingRecord readEntity(Cursor cursor, int offset) {
        // ENABLED reads as getShort != 0, so any non-zero stored value, for example 2, comes back
        // as true. Only NULL gives null.
        SettingRecord entity = new SettingRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // typeCode
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // subtype
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // enabled
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // minScore
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // maxScore
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // title
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SettingRecord entity, int offset) {
        // Refills an existing entity with the same mapping, and sets each field to null where its
        // column is NULL.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeCode(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSubtype(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setEnabled(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setMinScore(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMaxScore(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(SettingRecord entity, long rowId) {
        // Stores the row id SQLite assigned through setRecordId, the field that getKey and
        // bindValues use.
        entity.setRecordId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SettingRecord entity) {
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
