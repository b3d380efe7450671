package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers loadTimeline for one timeline until get() is called; any exception thrown there reaches
 * the caller of get.
 */
final class BookTimelineCallable implements ThrowingSupplier {

    private final Data.BookTimeline timeline;

    private BookTimelineCallable(Data.BookTimeline timeline) {
        this.timeline = timeline;
    }

    public static ThrowingSupplier create(Data.BookTimeline timeline) {
        return new BookTimelineCallable(timeline);
    }

    @Override
    public Object get() throws Exception {
        return CorrectTimelineActivity.CorrectTimeLineFragment.loadTimeline(timeline);
    }

}
