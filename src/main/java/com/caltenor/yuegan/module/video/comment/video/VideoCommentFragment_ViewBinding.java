/*
 * Attaches the fragment's video view, buttons, time labels, seek bar and comment list by id. It
 * routes clicks on the back and play buttons to the fragment's onClick(View). The two clickable
 * views are kept in fields so unbind can detach their listeners. After unbind the target is
 * cleared, and any later call fails.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.ijk.widget.media.IjkVideoView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentFragment_ViewBinding<T extends VideoCommentFragment>
        implements Unbinder {
    private View viewBackBtn;
    private View viewPlayBtn;
    protected T target;

    public VideoCommentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the fragment's layout lacks the id, so layout and fields must stay
        // in step.
        target.mIjkVideoView = Utils.findRequiredViewAsType(source,
                R.id.ijkVideoView, "field 'mIjkVideoView'",
                IjkVideoView.class);
        view = Utils.findRequiredView(source, R.id.backBtn,
                "field 'mBackBtn' and method 'onClick'");
        target.mBackBtn = Utils.castView(view, R.id.backBtn, "field 'mBackBtn'",
                ImageView.class);
        viewBackBtn = view;
        // The back and play buttons get separate debouncing listeners, and both pass the clicked
        // view to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.playBtn,
                "field 'mPlayBtn' and method 'onClick'");
        target.mPlayBtn = Utils.castView(view, R.id.playBtn, "field 'mPlayBtn'",
                ImageView.class);
        viewPlayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPlayingTime = Utils.findRequiredViewAsType(source,
                R.id.playing_time, "field 'mPlayingTime'", TextView.class);
        target.mTotalDuration = Utils.findRequiredViewAsType(source,
                R.id.total_duration, "field 'mTotalDuration'", TextView.class);
        target.mPalySeek = Utils.findRequiredViewAsType(source, R.id.paly_seek,
                "field 'mPalySeek'", SeekBar.class);
        target.mCommentListView = Utils.findRequiredViewAsType(source,
                R.id.commentListView, "field 'mCommentListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mIjkVideoView = null;
        target.mBackBtn = null;
        target.mPlayBtn = null;
        target.mPlayingTime = null;
        target.mTotalDuration = null;
        target.mPalySeek = null;
        target.mCommentListView = null;

        // The click listeners are removed so the views no longer hold the anonymous listeners,
        // which refer to the fragment.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;

        this.target = null;
    }
}
