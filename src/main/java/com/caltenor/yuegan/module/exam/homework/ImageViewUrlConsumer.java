package com.caltenor.yuegan.module.exam.homework;

import android.widget.ImageView;

import rx.functions.Action1;

/**
 * Loads each emitted URL string into the held ImageView.
 */
final class ImageViewUrlConsumer implements Action1 {
    private final ImageView imageView;

    private ImageViewUrlConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    public static Action1 create(ImageView imageView) {
        return new ImageViewUrlConsumer(imageView);
    }

    @Override public void call(Object o) {
        NewHomeworkActivity.NewHomeworkFragment.loadImageUrl(imageView, (String) o);
    }
}
