/*
 * Connects a RecordItemView to its layout. The constructor looks up each required view by id,
 * including the ViewStub for the video panel, and stores it in the target's fields. unbind sets
 * those fields back to null.
 */
package com.caltenor.yuegan.module.exam.sign.view.record;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordItemView_ViewBinding<T extends RecordItemView> implements Unbinder {
    protected T target;

    public RecordItemView_ViewBinding(T target, View view) {
        this.target = target;

        // A view missing from the layout, or one of a different type, makes this lookup throw,
        // naming the field it was bound for.
        target.mRecordTitle = Utils.findRequiredViewAsType(view, R.id.recordTitle, "field 'mRecordTitle'", TextView.class);
        target.mSelectBtn = Utils.findRequiredViewAsType(view, R.id.selectBtn, "field 'mSelectBtn'", TextView.class);
        target.mExamDesc = Utils.findRequiredViewAsType(view, R.id.examDesc, "field 'mExamDesc'", TextView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        target.mActionBtn = Utils.findRequiredViewAsType(view, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
        // The stub is bound here before inflation; RecordItemView later inflates it once to build
        // its RecordVideoView.
        target.mVideoItemStub = Utils.findRequiredViewAsType(view, R.id.videoItemStub, "field 'mVideoItemStub'", ViewStub.class);
        target.mTrackName = Utils.findRequiredViewAsType(view, R.id.trackName, "field 'mTrackName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing twice throws, because the first unbind sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecordTitle = null;
        target.mSelectBtn = null;
        target.mExamDesc = null;
        target.mContentLayout = null;
        target.mActionBtn = null;
        target.mVideoItemStub = null;
        target.mTrackName = null;

        // Dropping target as well lets the item view be collected even if this binding object is
        // kept.
        this.target = null;
    }
}
