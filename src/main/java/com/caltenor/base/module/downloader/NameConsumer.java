/*
 * Pairs a fixed name with each emitted item and passes both to DownloadManager's static
 * postProgressEvent.
 */
package com.caltenor.base.module.downloader;

import rx.functions.Action1;

final class NameConsumer implements Action1 {
    private final String name;

    private NameConsumer(String name) {
        this.name = name;
    }

    public static Action1 create(String name) {
        return new NameConsumer(name);
    }

    @Override
    public void call(Object task) {
        // The item is passed on uncast.
        DownloadManager.postProgressEvent(name, task);
    }
}
