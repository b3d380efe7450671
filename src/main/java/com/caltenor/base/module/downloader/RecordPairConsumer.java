/*
 * Binds one record and passes it, along with each emitted item cast to TeacherColumnRecord, to the
 * manager's addPendingTask.
 */
package com.caltenor.base.module.downloader;

import com.caltenor.db.bean.TeacherColumnRecord;

import rx.functions.Action1;

final class RecordPairConsumer implements Action1 {
    private final DownloadManager owner;
    private final TeacherColumnRecord record;

    private RecordPairConsumer(DownloadManager owner, TeacherColumnRecord record) {
        this.owner = owner;
        this.record = record;
    }

    public static Action1 create(DownloadManager owner, TeacherColumnRecord record) {
        return new RecordPairConsumer(owner, record);
    }

    @Override
    public void call(Object task) {
        // The bound record comes first and the emitted one second; items of another type make the
        // cast throw.
        owner.addPendingTask(record, (TeacherColumnRecord) task);
    }
}
