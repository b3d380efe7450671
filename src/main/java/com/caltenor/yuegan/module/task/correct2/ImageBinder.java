/*
 * Passes each volume level emitted by an Rx stream to bindVolumeImage, together with the ImageView
 * fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.widget.ImageView;

import rx.functions.Action1;

final class ImageBinder implements Action1<Integer> {
    private final CorrectHomeWorkFragment2 fragment;
    private final ImageView image;

    private ImageBinder(CorrectHomeWorkFragment2 fragment, ImageView image) {
        this.fragment = fragment;
        this.image = image;
    }

    public static Action1<Integer> of(CorrectHomeWorkFragment2 fragment, ImageView image) {
        return new ImageBinder(fragment, image);
    }

    @Override
    public void call(Integer volume) {
        // Every emission targets the same image, so one binder serves one view.
        fragment.bindVolumeImage(image, volume);
    }
}
