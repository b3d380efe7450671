/*
 * Looks up the twelve views of a daily task card, assigns them to a DailyCardAdapter.ViewHolder,
 * and releases them on unbind(). The holder's constructor relies on this having run first, because
 * right after ButterKnife.bind it attaches a listener to mActionBtn and tags mCardView.
 */
package com.caltenor.yuegan.module.main.daily;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DailyCardAdapter$ViewHolder_ViewBinding<T extends DailyCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DailyCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required. A missing id or a view of the wrong class makes Butter Knife throw
    // here, so the holder never sees a null field after construction.
    target.mCardTaskTitle = Utils.findRequiredViewAsType(source, R.id.cardTaskTitle, "field 'mCardTaskTitle'", TextView.class);
    target.mTaskFinishProgress = Utils.findRequiredViewAsType(source, R.id.taskFinishProgress, "field 'mTaskFinishProgress'", ImageView.class);
    target.mTimeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'mTimeDesc'", TextView.class);
    target.mEnergeDesc = Utils.findRequiredViewAsType(source, R.id.energeDesc, "field 'mEnergeDesc'", TextView.class);
    target.mCoinDesc = Utils.findRequiredViewAsType(source, R.id.coinDesc, "field 'mCoinDesc'", TextView.class);
    target.mRewardImg = Utils.findRequiredViewAsType(source, R.id.rewardImg, "field 'mRewardImg'", ImageView.class);
    target.mCardAvatar = Utils.findRequiredViewAsType(source, R.id.cardAvatar, "field 'mCardAvatar'", CircleImageView.class);
    target.mActionBtn = Utils.findRequiredViewAsType(source, R.id.actionBtn, "field 'mActionBtn'", TextView.class);
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'mCommentTxt'", TextView.class);
    target.mTaskFinishIndicator = Utils.findRequiredViewAsType(source, R.id.taskFinishIndicator, "field 'mTaskFinishIndicator'", ImageView.class);
    target.mCardMainView = Utils.findRequiredViewAsType(source, R.id.cardMainView, "field 'mCardMainView'", RelativeLayout.class);
    // mCardView is found by id inside the inflated card. DailyCardAdapter returns this view, not
    // the inflated root, as the pager card.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardTaskTitle = null;
    target.mTaskFinishProgress = null;
    target.mTimeDesc = null;
    target.mEnergeDesc = null;
    target.mCoinDesc = null;
    target.mRewardImg = null;
    target.mCardAvatar = null;
    target.mActionBtn = null;
    target.mCommentTxt = null;
    target.mTaskFinishIndicator = null;
    target.mCardMainView = null;
    target.mCardView = null;

    this.target = null;
  }
}
