/*
 * Binds a gift comment row. It adds the gift description TextView to the time-offset binding of
 * the base class. unbind clears that field first, then lets the base clear mTimeOffset and the
 * target, and throws if the holder was already unbound.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter$VideoCommentGiftHolder_ViewBinding<T extends VideoCommentAdapter.VideoCommentGiftHolder> extends VideoCommentAdapter$VideoCommentHolder_ViewBinding<T> {
  public VideoCommentAdapter$VideoCommentGiftHolder_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the row has no giftDesc view or if that view is not a TextView.
    target.mGiftDesc = Utils.findRequiredViewAsType(source, R.id.giftDesc, "field 'mGiftDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGiftDesc = null;

    super.unbind();
  }
}
