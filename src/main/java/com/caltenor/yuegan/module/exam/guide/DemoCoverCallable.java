package com.caltenor.yuegan.module.exam.guide;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

/**
 * Wraps one demo so HistoryDemoEntry.formatUpdateTime runs later as a supplier that may throw.
 */
final class DemoCoverCallable implements ThrowingSupplier {
    private final Ttask.historyDemo demo;

    private DemoCoverCallable(Ttask.historyDemo demo) {
        this.demo = demo;
    }

    public static ThrowingSupplier create(Ttask.historyDemo demo) {
        return new DemoCoverCallable(demo);
    }

    /**
     * Each call repeats the lookup on the same demo; nothing is cached.
     */
    @Override public Object get() throws Exception {
        return GuideListActivity.GuideListFragment.HistoryDemoEntry.formatUpdateTime(demo);
    }
}
