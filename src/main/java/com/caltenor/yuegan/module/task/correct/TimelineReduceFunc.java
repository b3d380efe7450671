package com.caltenor.yuegan.module.task.correct;

import java.util.LinkedList;

import rx.functions.Func2;

/**
 * Reducer step: adds one BookTimelineItem to the accumulated LinkedList and returns that list.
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
        ((LinkedList) items).add(item);
        return items;
    }

}
