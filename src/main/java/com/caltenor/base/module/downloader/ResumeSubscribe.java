/*
 * Defers the manager's loadAllTasks until subscription and gives it the subscriber to emit into.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

final class ResumeSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;

    private ResumeSubscribe(DownloadManager owner) {
        this.owner = owner;
    }

    public static Observable.OnSubscribe create(DownloadManager owner) {
        return new ResumeSubscribe(owner);
    }

    @Override
    public void call(Object subscriber) {
        // Called again for every new subscriber.
        owner.loadAllTasks((Subscriber) subscriber);
    }
}
