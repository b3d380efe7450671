/*
 * Maps each emitted value to the result of the fragment's hasTimelines for that value.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

final class TimelineSecondMapFunc implements Func1 {

    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

    private TimelineSecondMapFunc(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        return new TimelineSecondMapFunc(fragment);
    }

    @Override
    public Object call(Object o) {
        // Like TimelineFirstMapFunc, this keeps no state beyond the fragment. Each create call
        // makes a new instance, unlike shared instances such as BookTimelineMapFunc.
        return fragment.hasTimelines(o);
    }

}
