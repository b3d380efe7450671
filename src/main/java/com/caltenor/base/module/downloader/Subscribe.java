/*
 * On each subscription, calls the manager's loadCategories with the subscriber, which that method
 * emits into.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

final class Subscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;

    private Subscribe(DownloadManager owner) {
        this.owner = owner;
    }

    public static Observable.OnSubscribe create(DownloadManager owner) {
        return new Subscribe(owner);
    }

    @Override
    public void call(Object subscriber) {
        // Creating the OnSubscribe runs nothing.
        owner.loadCategories((Subscriber) subscriber);
    }
}
