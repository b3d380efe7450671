/*
 * Binds an emitted Ttask.StuExerciseBookBase to the header views captured when the action was
 * made. It does this by calling the fragment's bindStudentInfo with the image, title, subtitle,
 * divider, status and footer views.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class TimelineBindAction implements Action1 {

    /**
     * The fragment and all six views are held in strong final fields, so they stay reachable for
     * as long as this action is referenced.
     */
    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View divider;
    private final TextView statusView;
    private final View footer;

    private TimelineBindAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment, ImageView imageView, TextView titleView, TextView subtitleView, View divider, TextView statusView, View footer) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.statusView = statusView;
        this.footer = footer;
    }

    public static Action1 create(CorrectTimelineActivity.CorrectTimeLineFragment fragment, ImageView imageView, TextView titleView, TextView subtitleView, View divider, TextView statusView, View footer) {
        return new TimelineBindAction(fragment, imageView, titleView, subtitleView, divider, statusView, footer);
    }

    @Override
    public void call(Object base) {
        // The argument order here must match the parameters of bindStudentInfo. Swapping two
        // TextViews would still compile but would fill the wrong views.
        fragment.bindStudentInfo(imageView, titleView, subtitleView, divider, statusView, footer, (Ttask.StuExerciseBookBase) base);
    }

}
