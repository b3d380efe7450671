/*
 * Binds VideoResultView's eight child views from source into the target's fields and clears them
 * on unbind. Unlike the share binding it attaches no listeners, so unbind only nulls the fields
 * and the target.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoResultView_ViewBinding<T extends VideoResultView> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws when its id is missing or the view has another type, so the layout must
     * contain all eight.
     */
    public VideoResultView_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecordTitle = Utils.findRequiredViewAsType(source, R.id.recordTitle, "field 'mRecordTitle'", TextView.class);
        target.mTrackName = Utils.findRequiredViewAsType(source, R.id.trackName, "field 'mTrackName'", TextView.class);
        target.mSubjectResult = Utils.findRequiredViewAsType(source, R.id.subjectResult, "field 'mSubjectResult'", TextView.class);
        target.mSubjectComment = Utils.findRequiredViewAsType(source, R.id.subjectComment, "field 'mSubjectComment'", TextView.class);
        target.mVideoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'mVideoThumb'", ImageView.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.playBtn, "field 'mPlayBtn'", ImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        target.mExamDesc = Utils.findRequiredViewAsType(source, R.id.examDesc, "field 'mExamDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRecordTitle = null;
        target.mTrackName = null;
        target.mSubjectResult = null;
        target.mSubjectComment = null;
        target.mVideoThumb = null;
        target.mPlayBtn = null;
        target.mContentLayout = null;
        // VideoResultView's static pass and fail icons are not touched here, so they outlive the
        // unbind.
        target.mExamDesc = null;

        this.target = null;
    }
}
