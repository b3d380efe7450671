/*
 * Binds a record and passes it, with each emitted item cast to String, to the manager's pauseTask.
 */
package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.functions.Action1;

final class NameRecordConsumer implements Action1 {
    private final DownloadManager owner;
    private final TeacherColumnRecord record;

    private NameRecordConsumer(DownloadManager owner, TeacherColumnRecord record) {
        this.owner = owner;
        this.record = record;
    }

    public static Action1 create(DownloadManager owner, TeacherColumnRecord record) {
        return new NameRecordConsumer(owner, record);
    }

    @Override
    public void call(Object holders) {
        // Items must be Strings; any other type makes the cast throw.
        owner.pauseTask(record, (String) holders);
    }
}
