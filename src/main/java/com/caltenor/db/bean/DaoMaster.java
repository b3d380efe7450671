/*
 * Sets up a thirteen-table schema through greenDAO. The static helpers create or drop every table,
 * and the two SQLiteOpenHelper subclasses decide what a version change does. The DaoMaster
 * instance registers one DAO class per table and hands out DaoSession objects that share its
 * database and config map. The usual order is to open a SQLiteDatabase through one of the helpers,
 * wrap it in a DaoMaster, then call newSession. Schema version 1 is fixed in both the helper and
 * the DaoMaster constructor, and the two must stay equal.
 */
package com.caltenor.db.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

	/**
	 * Creates the thirteen tables one after another and passes ifNotExists through to each DAO.
	 * This list must stay in step with dropAllTables and with the registrations in the
	 * constructor.
	 */
	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserInfoDao.createTable(db, ifNotExists);
        StudentInfoDao.createTable(db, ifNotExists);
        ExamRecordInfoDao.createTable(db, ifNotExists);
        LocalPracticeInfoDao.createTable(db, ifNotExists);
        PracticeRecordDao.createTable(db, ifNotExists);
        LocalPushMessageDao.createTable(db, ifNotExists);
        LocalPushMessage2Dao.createTable(db, ifNotExists);
        LocalCorrectRecordDao.createTable(db, ifNotExists);
        HistorySongDao.createTable(db, ifNotExists);
        PlayListDao.createTable(db, ifNotExists);
        DownloadInfoDao.createTable(db, ifNotExists);
        DownloadCategoryDao.createTable(db, ifNotExists);
        ColumnDetailViewHistoryDao.createTable(db, ifNotExists);
    }

	/**
	 * Drops the same thirteen tables. With ifExists true, a table that is missing is skipped, so
	 * DevOpenHelper can run this on a partly built database.
	 */
	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserInfoDao.dropTable(db, ifExists);
        StudentInfoDao.dropTable(db, ifExists);
        ExamRecordInfoDao.dropTable(db, ifExists);
        LocalPracticeInfoDao.dropTable(db, ifExists);
        PracticeRecordDao.dropTable(db, ifExists);
        LocalPushMessageDao.dropTable(db, ifExists);
        LocalPushMessage2Dao.dropTable(db, ifExists);
        LocalCorrectRecordDao.dropTable(db, ifExists);
        HistorySongDao.dropTable(db, ifExists);
        PlayListDao.dropTable(db, ifExists);
        DownloadInfoDao.dropTable(db, ifExists);
        DownloadCategoryDao.dropTable(db, ifExists);
        ColumnDetailViewHistoryDao.dropTable(db, ifExists);
    }

	public static abstract class BaseOpenHelper extends SQLiteOpenHelper {

        public BaseOpenHelper(Context context, String name, CursorFactory factory) {
            // Passes the fixed version 1 to SQLiteOpenHelper. Android calls onUpgrade only when
            // this number is higher than the version stored in the database file, so raising it
            // here and in the DaoMaster constructor is what triggers either helper's upgrade path.
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // onCreate runs on a database that has no stored version, so no table exists yet and
            // false is passed.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends BaseOpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table, losing all stored rows, then rebuilds the empty schema through
            // onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Keeps the data on upgrade: only tables that are missing are created.
     */
    public static class UpgradeOpenHelper extends BaseOpenHelper {

        public UpgradeOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by creating missing tables");
            // Existing tables are left as they are, so a table whose column set changed keeps its
            // old columns.
            createAllTables(db, true);
        }
    }
    
	public DaoMaster(SQLiteDatabase db) {
        // Each registerDaoClass call builds a DaoConfig for that DAO into daoConfigMap. DaoSession
        // later looks these configs up by class.
        super(db, 1);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(StudentInfoDao.class);
        registerDaoClass(ExamRecordInfoDao.class);
        registerDaoClass(LocalPracticeInfoDao.class);
        registerDaoClass(PracticeRecordDao.class);
        registerDaoClass(LocalPushMessageDao.class);
        registerDaoClass(LocalPushMessage2Dao.class);
        registerDaoClass(LocalCorrectRecordDao.class);
        
        registerDaoClass(HistorySongDao.class);
        registerDaoClass(PlayListDao.class);
        registerDaoClass(DownloadInfoDao.class);
        registerDaoClass(DownloadCategoryDao.class);
        registerDaoClass(ColumnDetailViewHistoryDao.class);
    }
	
	public DaoSession newSession() {
        // Session scope means that, within the returned session, loading the same key twice yields
        // the same cached entity object until the scope is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Each call returns a new session with its own cloned configs and identity scope; it
        // shares only the database with other sessions.
        return new DaoSession(db, type, daoConfigMap);
    }
}
