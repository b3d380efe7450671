package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.Observable;
import rx.Subscriber;

/**
 * Captures the record and status. saveStatus does not run until something subscribes, and runs
 * again for each subscriber.
 */
final class DeleteSubscribe implements Observable.OnSubscribe {
    private final TeacherColumnRecord info;
    private final int status;

    private DeleteSubscribe(TeacherColumnRecord info, int status) {
        this.info = info;
        this.status = status;
    }

    public static Observable.OnSubscribe create(TeacherColumnRecord info, int status) {
        return new DeleteSubscribe(info, status);
    }

    @Override
    public void call(Object subscriber) {
        DownloadManager.saveStatus(info, status, (Subscriber) subscriber);
    }
}
