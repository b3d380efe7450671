/*
 * Base binding for every comment row holder: it looks up the time label and keeps the target so
 * that subclasses can clear their own fields later.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentHolder>
        implements Unbinder {
    protected T target;

    public VideoCommentAdapter$VideoCommentHolder_ViewBinding(T target, View source) {
        this.target = target;


        target.mTimeOffset = Utils.findRequiredViewAsType(source, R.id.timeOffset, "field 'mTimeOffset'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTimeOffset = null;

        // Subclasses rely on this field until their super.unbind call returns, which is why they
        // copy it first.
        this.target = null;
    }
}
