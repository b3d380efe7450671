/*
 * Adapts the fragment's package-private onItemClick to AdapterView.OnItemClickListener, passing
 * every list row tap through unchanged.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.AdapterView;

final class VideoCommentItemClickListener
        implements AdapterView.OnItemClickListener {
    private final VideoCommentFragment fragment;

    /**
     * The constructor is private, so instances come only from create.
     */
    private VideoCommentItemClickListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(VideoCommentFragment fragment) {
        return new VideoCommentItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}
