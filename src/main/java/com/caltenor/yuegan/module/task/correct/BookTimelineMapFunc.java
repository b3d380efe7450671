package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import rx.functions.Func1;

/**
 * Shared stateless mapper turning each Data.BookTimeline into an item through
 * TimelineState.createItem.
 */
final class BookTimelineMapFunc implements Func1 {

    private static final BookTimelineMapFunc instance = new BookTimelineMapFunc();

    private BookTimelineMapFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return CorrectTimelineActivity.TimelineState.createItem((Data.BookTimeline) o);
    }

}
