/*
 * Keeps one app-wide greenDAO database open under a name that starts as "default". init stores the
 * Context and opens it; changeDatabase and reset close it and reopen. Each open ensures the tables
 * exist and then moves old push-message rows into the new notice table. Callers reach the tables
 * through getDaoSession, which returns the session of the latest open, or null before init.
 */
package com.caltenor.base.module.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.ColumnDetailViewHistoryDao;
import com.caltenor.db.bean.DaoMaster;
import com.caltenor.db.bean.DaoSession;
import com.caltenor.db.bean.DownloadCategoryDao;
import com.caltenor.db.bean.DownloadInfoDao;
import com.caltenor.db.bean.HistorySongDao;
import com.caltenor.db.bean.LocalPushMessage2Dao;
import com.caltenor.db.bean.LocalPushMessageDao;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.db.bean.PlayListDao;
import com.caltenor.db.bean.PushMessageRecord;
import com.caltenor.proto.Message;
import com.orhanobut.logger.Logger;

import java.util.List;

public class DatabaseManager implements Resettable {

    private Context context;
    /**
     * changeDatabase compares against this to skip reopening the database that is already open.
     */
    private String dbName = "default";
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;
    private static DatabaseManager INSTANCE = new DatabaseManager();

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * 把老通知表里的消息迁移到新通知表
     */
    private void initDataBaseNotice(SQLiteDatabase db) {
        /*
         * 判断数据库是否有了
         */
        long newDatabaseSize = daoSession.getLocalPushMessage2Dao().count();
        long oldDatabaseSize = daoSession.getLocalPushMessageDao().count();

        // Migration runs only while the old table has rows and the new one is empty. For example,
        // 3 old rows and 0 new rows are migrated, and on later opens the new table has rows, so
        // this step is skipped.
        if ( oldDatabaseSize > 0 && newDatabaseSize == 0) {
            List<PushMessageRecord> oldNotices = daoSession.getLocalPushMessageDao().loadAll();
            //拷贝一下
            for (PushMessageRecord oldRecord : oldNotices) {
                Message.PushMessage pushMessage = oldRecord.parsePushMessage();
                // Records whose payload does not parse are skipped and stay in the old table.
                if (pushMessage != null) {
                    PendingPushMessage newRecord = new PendingPushMessage();

                    newRecord.setTimestamp(oldRecord.getTimestamp());
                    newRecord.setTag(oldRecord.getTag());
                    newRecord.setRead(oldRecord.isRead());
                    newRecord.setFlagged(oldRecord.isFlagged());
                    newRecord.setPayload(oldRecord.getPayload());
                    newRecord.setTarget(pushMessage.message);
                    newRecord.setPinned(oldRecord.isPinned());
                    String msg = pushMessage.message;
                    // Priority starts from the parsed message type, but a non-empty message text
                    // containing either of the two keywords overrides it with 104.
                    newRecord.setPriority(Integer.valueOf(pushMessage.type));
                    if(!TextUtils.isEmpty(msg)&&(msg.contains("作业")||msg.contains("批改"))){
                        newRecord.setPriority(Integer.valueOf(104));
                    }
                    Logger.d((Object) ("来咯来咯"+newRecord.getPriority()));
                    daoSession.getLocalPushMessage2Dao().insertOrReplace(newRecord);

                    //删除
                    daoSession.getLocalPushMessageDao().queryBuilder().where(LocalPushMessageDao.Properties.msgId.eq(oldRecord.getTag())).buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        }
    }

    private void openDatabase(String db) {
        DaoMaster.UpgradeOpenHelper helper = new DaoMaster.UpgradeOpenHelper(context, db, null);
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        // 历史播放
        HistorySongDao.createTable(database, true);
        // 播放列表
        PlayListDao.createTable(database, true);
        // 下载列表
        DownloadInfoDao.createTable(database, true);
        // 下载分类
        DownloadCategoryDao.createTable(database, true);
        ColumnDetailViewHistoryDao.createTable(database, true);
        //新通知系统
        LocalPushMessage2Dao.createTable(database, true);
        initDataBaseNotice(database);
    }

    public void init(Context context) {
        this.context = context;
        // The Context stored above is what every later openDatabase uses, so init must come before
        // changeDatabase.
        openDatabase("default");
    }

    public void changeDatabase(String db) {

        // Null or empty names fall back to "default".
        if (TextUtils.isEmpty(db)) {
            db = "default";
        }

        if (!dbName.equals(db)) {
            dbName = db;
            Logger.d((Object) "close previous db");
            closeDatabase();
            Logger.d((Object) ("load db: " + db));
            openDatabase(db);
        }
    }

    public void closeDatabase() {
        if (database != null) database.close();
        if (daoSession != null) daoSession.clearIdentityScopes();
    }

    /**
     * 获取DaoSession
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }


    @Override
    public void reset() {
        closeDatabase();
        dbName = "default";
        // Reopens only after init has stored a Context.
        if (context != null) openDatabase(dbName);
    }
}
