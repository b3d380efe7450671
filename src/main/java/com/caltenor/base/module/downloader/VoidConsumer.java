package com.caltenor.base.module.downloader;

import rx.functions.Action1;

/**
 * It holds no state, so one shared instance passes every item to ignoreResult.
 */
final class VoidConsumer implements Action1 {
    private static final VoidConsumer INSTANCE = new VoidConsumer();

    private VoidConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object data) {
        DownloadManager.ignoreResult(data);
    }
}
