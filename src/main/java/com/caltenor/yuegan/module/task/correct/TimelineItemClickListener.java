package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Click handler for one row; it passes the adapter and holder captured at creation, not the
 * current ones, to the static onItemClick.
 */
final class TimelineItemClickListener implements View.OnClickListener {

    private final HeaderFooterAdapter item;
    private final ViewHolder unit;

    private TimelineItemClickListener(HeaderFooterAdapter item, ViewHolder unit) {
        this.item = item;
        this.unit = unit;
    }

    public static View.OnClickListener create(HeaderFooterAdapter item, ViewHolder unit) {
        return new TimelineItemClickListener(item, unit);
    }

    @Override
    public void onClick(View v) {
        CorrectTimelineActivity.CorrectTimeLineFragment.onItemClick(item, unit, v);
    }

}
