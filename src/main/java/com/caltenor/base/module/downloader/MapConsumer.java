/*
 * Passes each emitted item, cast to a raw Map, to the manager's restoreTaskMap.
 */
package com.caltenor.base.module.downloader;

import java.util.Map;

import rx.functions.Action1;

final class MapConsumer implements Action1 {
    private final DownloadManager owner;

    private MapConsumer(DownloadManager owner) {
        this.owner = owner;
    }

    public static Action1 create(DownloadManager owner) {
        return new MapConsumer(owner);
    }

    @Override
    public void call(Object map) {
        // A non-Map item makes this cast throw.
        owner.restoreTaskMap((Map) map);
    }
}
