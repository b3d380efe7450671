package com.caltenor.base.module.downloader;

import rx.functions.Action1;

/**
 * It holds no state, so one shared instance routes every error to ignoreError.
 */
final class ErrorConsumer implements Action1 {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        DownloadManager.ignoreError((Throwable) throwable);
    }
}
