/*
 * Rx callback that hands each emitted list of HomeworkRecordItem objects to the
 * HomeworkRecordFragment captured at creation, whose showItems displays them.
 */
package com.caltenor.yuegan.module.student;

import java.util.List;

import rx.functions.Action1;

final class HomeworkListConsumer implements Action1<List<HomeworkRecordActivity.HomeworkRecordItem>> {
    private final HomeworkRecordActivity.HomeworkRecordFragment fragment;

    private HomeworkListConsumer(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List<HomeworkRecordActivity.HomeworkRecordItem>> create(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        return new HomeworkListConsumer(fragment);
    }

    @Override
    public void call(List<HomeworkRecordActivity.HomeworkRecordItem> homeworkRecordItems) {
        // The list goes on unchanged, so an empty list also reaches showItems.
        fragment.showItems(homeworkRecordItems);
    }
}
