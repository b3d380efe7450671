/*
 * Maps each emitted Data.BookTimeline to a new CorrectTimelineActivity.BookTimelineItem. One
 * shared instance serves every caller, because the function keeps no state.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import rx.functions.Func1;

/**
 * Wraps each Data.BookTimeline in a new BookTimelineItem.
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
        // The cast throws ClassCastException if the stream emits anything other than a
        // Data.BookTimeline.
        return new CorrectTimelineActivity.BookTimelineItem((Data.BookTimeline) o);
    }

}
