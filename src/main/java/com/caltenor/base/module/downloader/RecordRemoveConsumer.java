/*
 * Passes each emitted item, cast to TeacherColumnRecord, to the manager's dropTask.
 */
package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.functions.Action1;

final class RecordRemoveConsumer implements Action1 {
    private final DownloadManager owner;

    private RecordRemoveConsumer(DownloadManager owner) {
        this.owner = owner;
    }

    public static Action1 create(DownloadManager owner) {
        return new RecordRemoveConsumer(owner);
    }

    @Override
    public void call(Object task) {
        // An item of any other type makes this cast throw.
        owner.dropTask((TeacherColumnRecord) task);
    }
}
