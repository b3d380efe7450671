/*
 * Defers a call to the manager's loadCompletedTasks until subscription, handing it the subscriber
 * to emit into.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

final class AllSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;

    private AllSubscribe(DownloadManager owner) {
        this.owner = owner;
    }

    public static Observable.OnSubscribe create(DownloadManager owner) {
        return new AllSubscribe(owner);
    }

    @Override
    public void call(Object subscriber) {
        // Runs again for each new subscriber.
        owner.loadCompletedTasks((Subscriber) subscriber);
    }
}
