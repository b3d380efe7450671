package com.caltenor.yuegan.module.task.correct;

import java.util.LinkedList;

import rx.functions.Func2;

/**
 * Reducer step: passes the accumulated LinkedList and one BookTimelineItem to appendItem and
 * returns appendItem's result.
 */
final class TimelineReduceFunc implements Func2 {

    private static final TimelineReduceFunc instance = new TimelineReduceFunc();

    private TimelineReduceFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object items, Object item) {
        return CorrectTimelineActivity.TimelineState.appendItem((LinkedList) items, (CorrectTimelineActivity.BookTimelineItem) item);
    }

}
