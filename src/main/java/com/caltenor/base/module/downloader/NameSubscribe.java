/*
 * Deferred source that hands the subscriber itself to the manager, so emitting into it is left to
 * updateCount.
 */
package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

/**
 * Captures the name and start index. updateCount runs with them once per subscription.
 */
final class NameSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final String name;
    private final int from;

    private NameSubscribe(DownloadManager owner, String name, int from) {
        this.owner = owner;
        this.name = name;
        this.from = from;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, String name, int from) {
        return new NameSubscribe(owner, name, from);
    }

    @Override
    public void call(Object subscriber) {
        // The raw Subscriber cast matches the untyped OnSubscribe interface this class implements.
        owner.updateCount(name, from, (Subscriber) subscriber);
    }
}
