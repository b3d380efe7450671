/*
 * Passes a position fixed at creation, together with each emitted item, to DownloadManager's
 * static postErrorEvent.
 */
package com.caltenor.base.module.downloader;

import rx.functions.Action1;

final class PositionConsumer implements Action1 {
    private final int position;

    private PositionConsumer(int position) {
        this.position = position;
    }

    public static Action1 create(int position) {
        return new PositionConsumer(position);
    }

    @Override
    public void call(Object map) {
        // The item is passed on as received.
        DownloadManager.postErrorEvent(position, map);
    }
}
