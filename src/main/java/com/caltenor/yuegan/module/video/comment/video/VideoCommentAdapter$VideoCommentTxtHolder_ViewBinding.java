/*
 * Attaches a text comment row's message label to its holder, adding it to the base time label
 * binding.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentTxtHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentTxtHolder>
        extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
    public VideoCommentAdapter$VideoCommentTxtHolder_ViewBinding(T target, View source) {
        super(target, source);


        target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'mCommentTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind nulls the shared field, so the message label
        // can still be cleared after it.
        T target = this.target;

        super.unbind();

        target.mCommentTxt = null;
    }
}
