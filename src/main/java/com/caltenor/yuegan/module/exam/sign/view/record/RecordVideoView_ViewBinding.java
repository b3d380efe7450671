/*
 * Connects a RecordVideoView to its layout. The constructor finds the thumbnail, progress bar,
 * upload controls, play icon and success label by id and stores them in the target's fields.
 * unbind sets them back to null.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordVideoView_ViewBinding<T extends RecordVideoView> implements Unbinder {
    protected T target;

    public RecordVideoView_ViewBinding(T target, View view) {
        this.target = target;

        // The thumbnail is bound before RecordVideoView's constructor sizes it, so a missing
        // thumbnail fails here first.
        target.mVideoThumb = Utils.findRequiredViewAsType(view, R.id.videoThumb, "field 'mVideoThumb'", ImageView.class);
        // The type check fails if the progressBar id names any view other than a
        // RoundCornerProgressBar.
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'", RoundCornerProgressBar.class);
        target.mUploadBtn = Utils.findRequiredViewAsType(view, R.id.uploadBtn, "field 'mUploadBtn'", TextView.class);
        target.mUploadingTxt = Utils.findRequiredViewAsType(view, R.id.uploadingTxt, "field 'mUploadingTxt'", TextView.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(view, R.id.playBtn, "field 'mPlayBtn'", ImageView.class);
        target.mUploadSuccess = Utils.findRequiredViewAsType(view, R.id.uploadSuccess, "field 'mUploadSuccess'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mVideoThumb = null;
        target.mProgressBar = null;
        target.mUploadBtn = null;
        target.mUploadingTxt = null;
        target.mPlayBtn = null;
        target.mUploadSuccess = null;

        // Once target is cleared, this binding holds no reference to the video panel.
        this.target = null;
    }
}
