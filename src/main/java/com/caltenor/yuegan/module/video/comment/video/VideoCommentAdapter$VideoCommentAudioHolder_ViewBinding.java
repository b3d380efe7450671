/*
 * Attaches an audio comment row's play indicator, button and duration label to its holder, on top
 * of the base holder's time label. A click on the button calls the holder's onClick. The button is
 * kept in a field so unbind can detach its listener later.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentAudioHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentAudioHolder>
        extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
    private View viewAudioBtn;

    public VideoCommentAdapter$VideoCommentAudioHolder_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each required lookup throws if the id is absent from the row layout, so a layout without
        // these views fails at bind time.
        target.mAudioPlayIndicator = Utils.findRequiredViewAsType(source, R.id.audioPlayIndicator, "field 'mAudioPlayIndicator'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.audioBtn, "field 'mAudioBtn' and method 'onClick'");
        target.mAudioBtn = Utils.castView(view, R.id.audioBtn, "field 'mAudioBtn'", FrameLayout.class);
        viewAudioBtn = view;
        // The debouncing listener drops a repeat click that comes before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mAudioDuration = Utils.findRequiredViewAsType(source, R.id.audioDuration, "field 'mAudioDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, because the base class sets this.target to null.
        T target = this.target;

        super.unbind();

        target.mAudioPlayIndicator = null;
        target.mAudioBtn = null;
        target.mAudioDuration = null;

        viewAudioBtn.setOnClickListener(null);
        viewAudioBtn = null;
    }
}
