package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

import com.caltenor.proto.Data;

import rx.functions.Action1;

/**
 * Same shape as ViewMultimediaConsumer, but it forwards to a different static handler, so the two
 * are not interchangeable.
 */
final class ViewDemoConsumer implements Action1 {
    private final View view;

    private ViewDemoConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewDemoConsumer(view);
    }

    @Override
    public void call(Object object) {
        NewHomeworkActivity.NewHomeworkFragment.access$2800(this.view, (Data.multimediaDemo) object);
    }
}
