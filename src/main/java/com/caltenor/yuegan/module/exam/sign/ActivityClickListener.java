/*
 * Adapts a view click into SignActivity.onBackClicked and passes the clicked view on; instances
 * come only from create, because the constructor is private.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
  private final SignActivity activity;

  private ActivityClickListener(SignActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SignActivity activity) {
    return new ActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClicked(view);
  }
}
