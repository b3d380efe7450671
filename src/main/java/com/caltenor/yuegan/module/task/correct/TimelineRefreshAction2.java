package com.caltenor.yuegan.module.task.correct;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.Action;

/**
 * Runs refreshItem for the item, holder and position captured at creation. The index is a snapshot
 * and is never recomputed, even if the list changes before run.
 */
final class TimelineRefreshAction2 implements Action {

    private final CorrectTimelineActivity.BookTimelineItem host;
    private final ViewHolder unit;
    private final int index;
    private final HeaderFooterAdapter item;

    private TimelineRefreshAction2(CorrectTimelineActivity.BookTimelineItem host, ViewHolder unit, int index, HeaderFooterAdapter item) {
        this.host = host;
        this.unit = unit;
        this.index = index;
        this.item = item;
    }

    public static Action create(CorrectTimelineActivity.BookTimelineItem host, ViewHolder unit, int index, HeaderFooterAdapter item) {
        return new TimelineRefreshAction2(host, unit, index, item);
    }

    @Override
    public void run() {
        CorrectTimelineActivity.CorrectTimeLineFragment.refreshItem(host, unit, index, item);
    }

}
