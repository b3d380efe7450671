/*
 * Holds an id, a position and a file, and on each subscription calls the manager's markFinished
 * with them and the subscriber.
 */
package com.caltenor.base.module.downloader;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

final class FileSubscribe implements Observable.OnSubscribe {
    private final DownloadManager owner;
    private final int id;
    private final int position;
    private final File file;

    private FileSubscribe(DownloadManager owner, int id, int position, File file) {
        this.owner = owner;
        this.id = id;
        this.position = position;
        this.file = file;
    }

    public static Observable.OnSubscribe create(DownloadManager owner, int id, int position, File file) {
        return new FileSubscribe(owner, id, position, file);
    }

    @Override
    public void call(Object subscriber) {
        // Nothing runs at creation; markFinished is reached only when the Observable built from
        // this is subscribed.
        owner.markFinished(id, position, file, (Subscriber) subscriber);
    }
}
