/*
 * Maps each emitted value to whatever the fragment's hasBase returns for it; the value is passed
 * on as an untyped Object.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

final class TimelineFirstMapFunc implements Func1 {

    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

    private TimelineFirstMapFunc(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        return new TimelineFirstMapFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        // The result type is decided by hasBase; this function only forwards the value and returns
        // the answer.
        return fragment.hasBase(value);
    }

}
