/*
 * Attaches a gift comment row's description label to its holder, adding it to the time label that
 * the base binding sets up.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentGiftHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentGiftHolder>
        extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
    public VideoCommentAdapter$VideoCommentGiftHolder_ViewBinding(T target, View source) {
        super(target, source);


        target.mGiftDesc = Utils.findRequiredViewAsType(source, R.id.giftDesc, "field 'mGiftDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target must be captured first, because super.unbind clears the shared target field.
        T target = this.target;

        super.unbind();

        target.mGiftDesc = null;
    }
}
