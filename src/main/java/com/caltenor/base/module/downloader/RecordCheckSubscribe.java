/*
 * Captures one record and defers the manager's pauseTaskAsync until subscription, giving it the
 * subscriber so results are emitted from that call.
 */
package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.Observable;
import rx.Subscriber;

final class RecordCheckSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final TeacherColumnRecord record;

    private RecordCheckSubscribe(DownloadManager owner, TeacherColumnRecord record) {
        this.owner = owner;
        this.record = record;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, TeacherColumnRecord record) {
        return new RecordCheckSubscribe(owner, record);
    }

    @Override
    public void call(Object subscriber) {
        // Each subscription repeats the call for the same record.
        owner.pauseTaskAsync(record, (Subscriber) subscriber);
    }
}
