package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers reading one timeline's demo video path until get() is called; a missing demo throws,
 * which reaches the caller.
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
        return timeline.demoVideo.demoPath;
    }

}
