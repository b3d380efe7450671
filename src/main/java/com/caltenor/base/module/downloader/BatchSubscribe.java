/*
 * Captures a list and a start index, and on each subscription passes them with the subscriber to
 * the manager's deleteTasks.
 */
package com.caltenor.base.module.downloader;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class BatchSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final List nameBoxes;
    private final int from;

    private BatchSubscribe(DownloadManager owner, List nameBoxes, int from) {
        this.owner = owner;
        this.nameBoxes = nameBoxes;
        this.from = from;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, List nameBoxes, int from) {
        return new BatchSubscribe(owner, nameBoxes, from);
    }

    @Override
    public void call(Object subscriber) {
        // The list reference is held, not copied, so changes made to that list before subscription
        // are seen by deleteTasks.
        owner.deleteTasks(nameBoxes, from, (Subscriber) subscriber);
    }
}
