/*
 * Remembers which comments have been seen per task. A map from task id to comment ids lives in
 * memory and is mirrored in LocalRecord rows, with the task id in version and the comment id in
 * status. preload reads every row on the Rx schedulers and merges them into the map. contains
 * answers from the map alone, so rows not yet loaded count as unseen. save updates the map at once
 * and writes the row asynchronously, and every map access holds the instance lock.
 */
package com.caltenor.yuegan.guide;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.utils.Resettable;
import com.caltenor.db.bean.LocalRecord;
import com.caltenor.yuegan.rx.RxTransformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class DanmakuRepository implements Resettable {

    private static final DanmakuRepository INSTANCE = new DanmakuRepository();
    //缓存已经看过的弹幕，key是作业id,value是弹幕id列表
    private Map<Integer, List<Integer>> cache = new HashMap<>();

    private DanmakuRepository() {
    }

    public static DanmakuRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Callers hold the instance lock. The empty list for a task id is created on its first use.
     */
    private void ensureList(int id) {
        if (cache.get(id) == null) {
            cache.put(id, new ArrayList<>());
        }
    }

    void loadCache(Subscriber subscriber) {
        // The database read happens before the lock is taken, so contains and save are not blocked
        // while it runs.
        List<LocalRecord> list = DatabaseManager.getInstance().getDaoSession().getLocalRecordDao().loadAll();
        synchronized (this) {
            for (LocalRecord item : list) {
                ensureList(item.getVersion());
                // Lists are not deduplicated, so loading rows for a pair that save already added
                // stores it twice. contains still answers true for it.
                cache.get(item.getVersion()).add(item.getStatus());
            }
        }
        subscriber.onCompleted();
    }

    public synchronized boolean contains(int taskId, int danmakuId) {
        if (cache.get(taskId) == null) {
            return false;
        }
        return cache.get(taskId).contains(danmakuId);
    }

    public void preload() {
        Observable.create(sub -> loadCache(sub))
        .compose(RxTransformers.applySchedulers())
        .subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    public void save(int taskId, int danmakuId) {
        synchronized (this) {
            ensureList(taskId);
            cache.get(taskId).add(danmakuId);
        }

        Observable.create(sub -> {
            LocalRecord record=new LocalRecord();
            record.setVersion(taskId);
            record.setStatus(danmakuId);
            DatabaseManager.getInstance().getDaoSession().getLocalRecordDao().insertOrReplace(record);
        })
        .compose(RxTransformers.applySchedulers())
        .subscribe();
    }

    @Override
    public synchronized void reset() {
        cache.clear();
    }
}
