package com.caltenor.yuegan.module.task.correct;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.Action;

/**
 * Ends audio playback of the row captured at creation: clears its loading flag and rebinds the
 * row if the holder still shows it. The index is this adapter's position of the row.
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
        // Audio playback of the row ended: the row is rebound if the holder still shows it.
        host.loading = false;
        if (unit.itemView.getTag() == host) {
            item.notifyItemChanged(index);
        }
    }

}
