/*
 * Deletes every stored exam record whose eid column equals the exam id given at creation, then
 * completes the subscriber without emitting any item.
 */
package com.caltenor.yuegan.module.exam.cache;

import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.db.bean.ExamRecordInfoDao;

import rx.Observable;
import rx.Subscriber;

/**
 * 删除记录
 */
final class DeleteRecordOnSubscribe implements Observable.OnSubscribe<Object> {
    private final int examId;

    private DeleteRecordOnSubscribe(int eId) {
        this.examId = eId;
    }

    public static Observable.OnSubscribe<Object> create(int eId) {
        return new DeleteRecordOnSubscribe(eId);
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // Runs on the subscribing thread; removeRecords schedules it on the io scheduler.
        DatabaseManager.getInstance().getDaoSession().getExamRecordInfoDao().queryBuilder().where(ExamRecordInfoDao.Properties.eid.eq(examId)).buildDelete().executeDeleteWithoutDetachingEntities();
        subscriber.onCompleted();
    }
}
