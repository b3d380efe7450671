package com.caltenor.base.module.downloader;

import rx.Observable;
import rx.Subscriber;

/**
 * The name and the from/to bounds are fixed at creation, and updateLevel runs with them on every
 * subscription.
 */
final class RangeSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final String name;
    private final int from;
    private final int to;

    private RangeSubscribe(DownloadManager owner, String name, int from, int to) {
        this.owner = owner;
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, String name, int from, int to) {
        return new RangeSubscribe(owner, name, from, to);
    }

    @Override
    public void call(Object subscriber) {
        owner.updateLevel(name, from, to, (Subscriber) subscriber);
    }
}
