/*
 * Rx callback that hands each emitted string, together with the ImageView captured at creation, to
 * the static StudentDetailFragment.loadAvatar, which does the actual loading into that view.
 */
package com.caltenor.yuegan.module.student;

import android.widget.ImageView;

import rx.functions.Action1;

final class AvatarImageConsumer implements Action1<String> {
    private final ImageView imageView;

    private AvatarImageConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    public static Action1<String> create(ImageView imageView) {
        return new AvatarImageConsumer(imageView);
    }

    @Override
    public void call(String s) {
        StudentDetailActivity.StudentDetailFragment.loadAvatar(imageView, s);
    }
}
