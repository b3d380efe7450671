/*
 * Captures an index and, on every subscription, calls the manager's cancelTask with it and the
 * subscriber.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

final class ProgressSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final int from;

    private ProgressSubscribe(DownloadManager owner, int from) {
        this.owner = owner;
        this.from = from;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, int from) {
        return new ProgressSubscribe(owner, from);
    }

    @Override
    public void call(Object subscriber) {
        // Subscribing twice calls cancelTask twice with the same index.
        owner.cancelTask(from, (Subscriber) subscriber);
    }
}
