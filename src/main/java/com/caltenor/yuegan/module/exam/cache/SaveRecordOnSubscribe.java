/*
 * Captures the arguments of one save and passes them to ExamRecordCache.doSaveRecord when
 * subscribed. That method updates the cache's maps and database table, then completes the
 * subscriber without emitting any item. A new subscription saves the same record again.
 */
package com.caltenor.yuegan.module.exam.cache;

import com.caltenor.proto.Data;

import rx.Observable;
import rx.Subscriber;

/**
 * 保存发送记录
 */
final class SaveRecordOnSubscribe implements Observable.OnSubscribe<Object> {
    private final ExamRecordCache cache;
    private final int examId;
    private final Data.Subject subject;
    /**
     * Passed to doSaveRecord as its stage argument and stored with setStage.
     */
    private final int type;
    /**
     * May be null; doSaveRecord then sets no score or video data and queues nothing for upload.
     */
    private final Data.VideoInfo videoInfo;

    private SaveRecordOnSubscribe(ExamRecordCache cache, final int eId, Data.Subject subject, int type, Data.VideoInfo videoInfo) {
        this.cache = cache;
        this.examId = eId;
        this.subject = subject;
        this.type = type;
        this.videoInfo = videoInfo;
    }

    public static Observable.OnSubscribe<Object> create(ExamRecordCache cache, final int eId, Data.Subject subject, int type, Data.VideoInfo videoInfo) {
        return new SaveRecordOnSubscribe(cache, eId, subject, type, videoInfo);
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // Blocks on the cache's lock if another synchronized cache method is running.
        cache.doSaveRecord(examId, subject, type, videoInfo, subscriber);
    }
}
