/*
 * Binds a text comment row. It adds the comment text view to the time-offset binding of the base
 * class. unbind clears that field, then lets the base clear mTimeOffset and the target, and throws
 * if already unbound.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentTxtHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentTxtHolder> extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
  public VideoCommentAdapter$VideoCommentTxtHolder_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the row has no commentTxt view or if that view is not a TextView.
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'mCommentTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentTxt = null;

    super.unbind();
  }
}
