/*
 * Click listener that hands the fragment's animatePlayback both an ImageView fixed at create time
 * and the view that was clicked.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;
import android.widget.ImageView;

final class FragmentImageClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;
    private final ImageView imageView;

    private FragmentImageClickListener(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, ImageView imageView) {
        this.fragment = newHomeworkFragment;
        this.imageView = imageView;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, ImageView imageView) {
        return new FragmentImageClickListener(newHomeworkFragment, imageView);
    }

    @Override
    public void onClick(View view) {
        // These are separate arguments: imageView is the one given to create, while view is
        // whichever view this listener is attached to and received the click.
        this.fragment.animatePlayback(this.imageView, view);
    }
}
