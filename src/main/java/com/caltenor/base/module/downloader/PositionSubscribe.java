/*
 * On each subscription, calls the manager's loadTasksByCategory with the position captured at
 * creation and the subscriber.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

final class PositionSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final int position;

    private PositionSubscribe(DownloadManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, int position) {
        return new PositionSubscribe(owner, position);
    }

    @Override
    public void call(Object subscriber) {
        // Creating this runs nothing; the load starts only when something subscribes.
        owner.loadTasksByCategory(position, (Subscriber) subscriber);
    }
}
