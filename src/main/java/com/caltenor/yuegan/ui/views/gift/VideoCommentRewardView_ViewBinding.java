/*
 * Binds VideoCommentRewardView's icon and description views by id onto its fields. unbind nulls
 * both fields and the stored target. A missing view or wrong type fails at construction.
 */
package com.caltenor.yuegan.ui.views.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentRewardView_ViewBinding<T extends VideoCommentRewardView> implements Unbinder {
  protected T target;

  public VideoCommentRewardView_ViewBinding(T target, View source) {
    this.target = target;

    target.mGiftIcon = Utils.findRequiredViewAsType(source, R.id.giftIcon, "field 'mGiftIcon'", ImageView.class);
    target.mGiftDesc = Utils.findRequiredViewAsType(source, R.id.giftDesc, "field 'mGiftDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGiftIcon = null;
    target.mGiftDesc = null;

    this.target = null;
  }
}
