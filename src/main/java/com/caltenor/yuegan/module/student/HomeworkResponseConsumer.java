/*
 * Rx success callback that passes each Ttask.taskRecordResp to the HomeworkRecordFragment captured
 * at creation, whose onRecordsLoaded handles the response.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class HomeworkResponseConsumer implements Action1<Ttask.taskRecordResp> {
    private final HomeworkRecordActivity.HomeworkRecordFragment fragment;

    private HomeworkResponseConsumer(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Ttask.taskRecordResp> create(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        return new HomeworkResponseConsumer(fragment);
    }

    @Override
    public void call(Ttask.taskRecordResp recordResp) {
        // Nothing is read from the response here; any check of its contents happens in
        // onRecordsLoaded.
        fragment.onRecordsLoaded(recordResp);
    }
}
