/*
 * Keeps danmaku arrays and task ids per string key in two in-memory maps and mirrors each key into
 * one ReviewJobRecord row of the local correct-record table. The single instance starts
 * loadRecords while it is being built, and loaded rows are merged in through restoreRecord without
 * replacing keys already cached. submitDanmaku and setTaskId change memory at once and then write
 * the row through RxTransformers.applySchedulers(). removeRecord drops the key from both maps and
 * from the table. In a row, the task id passed to submitDanmaku goes to priority and the payload,
 * and the id from setTaskId goes to attempts.
 */
package com.caltenor.yuegan.guide;

import android.text.TextUtils;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.LocalCorrectRecordDao;
import com.caltenor.db.bean.ReviewJobRecord;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.rx.RxTransformers;
import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 弹幕缓冲
 */
public class DanmakuCache implements Resettable {
    /**
     * Built eagerly with the class, so the first getInstance call has already started the database
     * load.
     */
    private static final DanmakuCache INSTANCE = new DanmakuCache();
    /**
     * Each access takes the lock on the map itself, except in getDanmaku.
     */
    private Map<String, Data.Danmaku[]> danmakuMap;
    /**
     * Filled by setTaskId and, on load, by the attempts column of stored rows.
     */
    private Map<String, Integer> taskIdMap;

    private DanmakuCache() {
        super();
        danmakuMap = new HashMap<>();
        taskIdMap = new HashMap<>();
        // The load completes later, so entries put before it finishes win over stored rows for the
        // same key.
        loadRecords();
    }

    public static DanmakuCache getInstance() {
        return INSTANCE;
    }

    private void putDanmaku(String key, Data.Danmaku[] danmaku) {
        // The lock is reentrant, so the nested removeDanmaku can take the same monitor.
        synchronized (danmakuMap) {
            // 先移除稍后再放
            removeDanmaku(key);
            danmakuMap.put(key, danmaku);
        }
    }

    private void putTaskId(String key, int taskId) {
        synchronized (taskIdMap) {
            taskIdMap.put(key, taskId);
        }
    }

    private void removeDanmaku(String key) {
        synchronized (danmakuMap) {
            danmakuMap.remove(key);
        }
    }

    private void removeTaskId(String key) {
        synchronized (taskIdMap) {
            taskIdMap.remove(key);
        }
    }

    /**
     * An empty array clears the cached entry and returns before any write, so an earlier stored
     * row for the key stays in the table and comes back on the next load.
     */
    public void submitDanmaku(int taskId, String key, Data.Danmaku[] danmaku) {
        removeDanmaku(key);
        if (danmaku.length == 0) return;
        putDanmaku(key, danmaku);
        Observable.create((Observable.OnSubscribe<ReviewJobRecord>) subscriber -> saveRecord(key, danmaku, taskId, subscriber))
                .compose(RxTransformers.applySchedulers())
                .subscribe(reviewJobRecord -> {

                });
    }

    /**
     * Runs once for each row emitted by loadRecords. For example, a row with attempts 7 maps its
     * name to task id 7, and a row with attempts 0 adds no task id.
     */
    void restoreRecord(ReviewJobRecord record) {
        synchronized (danmakuMap) {
            // 已有较新的缓存时不覆盖
            if (danmakuMap.containsKey(record.getName())) return;
            putDanmaku(record.getName(), record.parseReviewJobReq().danmaku);
        }
        if (record.getAttempts() > 0) {
            putTaskId(record.getName(), record.getAttempts());
        }
    }

    /**
     * Memory changes at once. The table changes only if a row for the key already exists.
     * Otherwise the id stays in memory until saveRecord copies it into attempts.
     */
    public void setTaskId(String key, int taskId) {
        removeTaskId(key);
        putTaskId(key, taskId);

        Observable.create((Observable.OnSubscribe<ReviewJobRecord>) subscriber -> {
            List<ReviewJobRecord> records = DatabaseManager.getInstance()
                    .getDaoSession()
                    .getLocalCorrectRecordDao()
                    .queryBuilder()
                    .where(LocalCorrectRecordDao.Properties.key.eq(key))
                    .limit(1)
                    .list();
            ReviewJobRecord record = null;
            if (records.size() > 0) {
                record = records.get(0);
                record.setAttempts(taskId);
                DatabaseManager.getInstance()
                        .getDaoSession()
                        .getLocalCorrectRecordDao()
                        .insertOrReplace(record);
            }
            // Emits null when no row matched.
            subscriber.onNext(record);
            subscriber.onCompleted();
        }).compose(RxTransformers.applySchedulers())
                .subscribe(reviewJobRecord -> {
                });
    }

    /**
     * The delete and insert leave one row for the key. It runs inside the Observable built by
     * submitDanmaku.
     */
    void saveRecord(String key, Data.Danmaku[] danmaku, int taskId, Subscriber subscriber) {
        // 先删除之前Key的记录
        DatabaseManager.getInstance()
                .getDaoSession()
                .getLocalCorrectRecordDao()
                .queryBuilder()
                .where(LocalCorrectRecordDao.Properties.key.eq(key))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        Ttask.teacherReviewJobReq req = new Ttask.teacherReviewJobReq();
        req.danmaku = danmaku;
        req.taskId = taskId;
        ReviewJobRecord record = new ReviewJobRecord();
        record.setPriority(taskId);
        // An empty key has no task id. The null check also covers a removeRecord call between
        // hasTaskId and get.
        if (hasTaskId(key)) {
            Integer attempts;
            synchronized (taskIdMap) {
                attempts = taskIdMap.get(key);
            }
            if (attempts != null) {
                record.setAttempts(attempts.intValue());
            }
        }
        record.setName(key);
        record.setPayload(MessageNano.toByteArray(req));
        // Seconds since the epoch, not milliseconds.
        record.setTimestamp(System.currentTimeMillis() / 1000);
        DatabaseManager.getInstance()
                .getDaoSession()
                .getLocalCorrectRecordDao()
                .insertOrReplace(record);

        subscriber.onNext(record);
        subscriber.onCompleted();
    }

    /**
     * Returns false for a null or empty key without looking at the map.
     */
    public boolean hasTaskId(String key) {
        boolean hasTaskId = false;
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            synchronized (taskIdMap) {
                if (taskIdMap.containsKey(key)) {
                    hasTaskId = true;
                }
            }
        }
        return hasTaskId;
    }

    /**
     * Call hasTaskId first: an absent key makes get return null, and unboxing that null throws
     * NullPointerException.
     */
    public int getTaskId(String key) {
        synchronized (taskIdMap) {
            return taskIdMap.get(key);
        }
    }

    /**
     * 读取批改记录数据
     */
    public void loadRecords() {
        // Emits every stored row one by one, and restoreRecord handles each one.
        Observable.create((Observable.OnSubscribe<ReviewJobRecord>) subscriber -> {
            List<ReviewJobRecord> records = DatabaseManager.getInstance()
                    .getDaoSession()
                    .getLocalCorrectRecordDao()
                    .loadAll();
            for (ReviewJobRecord record : records) {
                subscriber.onNext(record);
            }
            subscriber.onCompleted();
        }).compose(RxTransformers.applySchedulers())
                .subscribe(this::restoreRecord);
    }

    /**
     * Returns null when the key was never submitted, was removed, or was last submitted with an
     * empty array.
     */
    public Data.Danmaku[] getDanmaku(String key) {
        return danmakuMap.get(key);
    }

    /**
     * The cache is cleared synchronously, but the table delete runs later through the schedulers
     * transformer.
     */
    public void removeRecord(String key) {
        removeDanmaku(key);
        removeTaskId(key);
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            DatabaseManager.getInstance()
                    .getDaoSession()
                    .getLocalCorrectRecordDao()
                    .queryBuilder()
                    .where(LocalCorrectRecordDao.Properties.key.eq(key))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            subscriber.onNext(key);
            subscriber.onCompleted();
        }).compose(RxTransformers.applySchedulers())
                .subscribe();
    }

    @Override
    public void reset() {
        danmakuMap.clear();
        taskIdMap.clear();
    }
}
