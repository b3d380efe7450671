/*
 * Base ButterKnife binding for every comment row holder. It fills mTimeOffset from the row view,
 * and its unbind clears that field and the target. The audio, text and gift bindings extend it,
 * run this constructor first and this unbind last, so their own fields are handled while target is
 * still set.
 */
package com.caltenor.yuegan.module.task.correct2;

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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTimeOffset = null;

        // Clearing target makes any later unbind on this binding or a subclass fail at the null
        // check.
        this.target = null;
    }
}
