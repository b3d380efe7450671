package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.Observable;
import rx.Subscriber;

/**
 * Calls a static method, so no manager is held. The record and status are captured for
 * saveStatusAndEmit.
 */
final class RecordSubscribe implements Observable.OnSubscribe {
    private final TeacherColumnRecord info;
    private final int status;

    private RecordSubscribe(TeacherColumnRecord info, int status) {
        this.info = info;
        this.status = status;
    }

    public static Observable.OnSubscribe create(TeacherColumnRecord info, int status) {
        return new RecordSubscribe(info, status);
    }

    @Override
    public void call(Object subscriber) {
        DownloadManager.saveStatusAndEmit(info, status, (Subscriber) subscriber);
    }
}
