/*
 * Adapts ExamRecordCache.loadRecords into an Observable source: each subscription runs the load on
 * the subscribing thread, filling the cache's maps from the database and then completing without
 * emitting any item.
 */
package com.caltenor.yuegan.module.exam.cache;

import rx.Observable;
import rx.Subscriber;

/**
 * 加载记录
 */
final class LoadRecordsOnSubscribe implements Observable.OnSubscribe<Object> {
    private final ExamRecordCache cache;

    private LoadRecordsOnSubscribe(ExamRecordCache cache) {
        this.cache = cache;
    }

    public static Observable.OnSubscribe<Object> create(ExamRecordCache cache) {
        return new LoadRecordsOnSubscribe(cache);
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        cache.loadRecords(subscriber);
    }
}
