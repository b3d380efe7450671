package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.functions.Action1;

/**
 * Hands each emitted record to detachTask. Items must be TeacherColumnRecord or the cast fails.
 */
final class RecordConsumer implements Action1 {
    private final DownloadManager owner;

    private RecordConsumer(DownloadManager owner) {
        this.owner = owner;
    }

    public static Action1 create(DownloadManager owner) {
        return new RecordConsumer(owner);
    }

    @Override
    public void call(Object task) {
        owner.detachTask((TeacherColumnRecord) task);
    }
}
