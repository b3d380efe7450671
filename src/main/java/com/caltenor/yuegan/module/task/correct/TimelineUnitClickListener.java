package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Forwards clicks to the static onUnitClick with the adapter and holder fixed at creation; neither
 * is looked up again per click.
 */
final class TimelineUnitClickListener implements View.OnClickListener {

    private final HeaderFooterAdapter item;
    private final ViewHolder unit;

    private TimelineUnitClickListener(HeaderFooterAdapter item, ViewHolder unit) {
        this.item = item;
        this.unit = unit;
    }

    public static View.OnClickListener create(HeaderFooterAdapter item, ViewHolder unit) {
        return new TimelineUnitClickListener(item, unit);
    }

    @Override
    public void onClick(View v) {
        CorrectTimelineActivity.CorrectTimeLineFragment.onUnitClick(item, unit, v);
    }

}
