package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Opens the correcting screen for the row a holder shows (the item is the holder's tag).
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
        // Opens the correcting screen for the row's student video.
        CorrectTimelineActivity.BookTimelineItem row = (CorrectTimelineActivity.BookTimelineItem) unit.itemView.getTag();
        if (row != null && row.getValue() != null) {
            Data.BookTimeline timeline = row.getValue();
            CorrectHomeWorkActivity.launch(timeline.taskId, timeline.stuVideo.demoPath);
        }
    }

}
