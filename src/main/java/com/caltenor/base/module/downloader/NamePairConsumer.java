/*
 * Action for an Rx stream whose two strings are fixed at creation, so one instance serves every
 * item of the stream it is attached to.
 */
package com.caltenor.base.module.downloader;

import rx.functions.Action1;

/**
 * Passes both captured strings, together with each emitted item, to postStartEvent.
 */
final class NamePairConsumer implements Action1 {
    private final String name;
    private final String rId;

    private NamePairConsumer(String name, String rId) {
        this.name = name;
        this.rId = rId;
    }

    public static Action1 create(String name, String rId) {
        return new NamePairConsumer(name, rId);
    }

    @Override
    public void call(Object task) {
        // The call is static, so no manager is held.
        DownloadManager.postStartEvent(name, rId, task);
    }
}
