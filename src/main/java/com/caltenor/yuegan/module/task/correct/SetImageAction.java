package com.caltenor.yuegan.module.task.correct;

import android.widget.ImageView;

import rx.functions.Action1;

/**
 * Passes each Integer to updateVolumeLevel with the image view captured at creation. Items must be
 * Integers.
 */
final class SetImageAction implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final ImageView imageView;

    private SetImageAction(CorrectEditActivity.CorrectEditFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, ImageView imageView) {
        return new SetImageAction(fragment, imageView);
    }

    @Override
    public void call(Object o) {
        fragment.updateVolumeLevel(imageView, (Integer) o);
    }
}
