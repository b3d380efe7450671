/*
 * Passes a click to the fragment's onPlayClick, together with the holder and adapter captured when
 * the listener was made and the clicked view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class TimelineFragmentClickListener implements View.OnClickListener {

    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;
    /**
     * The holder and adapter are stored as given and passed on with each click; no row or position
     * is fixed when the listener is made.
     */
    private final ViewHolder unit;
    private final HeaderFooterAdapter item;

    private TimelineFragmentClickListener(CorrectTimelineActivity.CorrectTimeLineFragment fragment, ViewHolder unit, HeaderFooterAdapter item) {
        this.fragment = fragment;
        this.unit = unit;
        this.item = item;
    }

    public static View.OnClickListener create(CorrectTimelineActivity.CorrectTimeLineFragment fragment, ViewHolder unit, HeaderFooterAdapter item) {
        return new TimelineFragmentClickListener(fragment, unit, item);
    }

    @Override
    public void onClick(View v) {
        fragment.onPlayClick(unit, item, v);
    }

}
