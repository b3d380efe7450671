/*
 * Shared stateless Func1: it casts each element to Ttask.historyDemo and maps it through
 * HistoryDemoList.toEntry. getInstance always returns the same single instance, so the mapper can
 * be reused across streams.
 */
package com.caltenor.yuegan.module.exam.guide;

import com.caltenor.proto.Ttask;

import rx.functions.Func1;

final class DemoHolderMapper implements Func1 {
    private static final DemoHolderMapper INSTANCE = new DemoHolderMapper();

    private DemoHolderMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return GuideListActivity.GuideListFragment.HistoryDemoList.toEntry((Ttask.historyDemo) o);
    }
}
