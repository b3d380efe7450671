package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Opens the video of the row a holder shows (the item is the holder's tag).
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
        // Opens the row's video: the student's one, or else the demo.
        CorrectTimelineActivity.BookTimelineItem row = (CorrectTimelineActivity.BookTimelineItem) unit.itemView.getTag();
        if (row != null && row.getValue() != null) {
            Data.BookTimeline timeline = row.getValue();
            Data.multimediaDemo video = timeline.stuVideo != null ? timeline.stuVideo : timeline.demoVideo;
            if (video != null) {
                VideoCommentActivity.launch(timeline.videoId, video);
            }
        }
    }

}
