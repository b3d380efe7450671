/*
 * Forwards each click, with the clicked view, to the activity's onConfirmClick, keeping a
 * reference to the activity it was created for.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;

final class DetailActivityClickListener implements View.OnClickListener {
  private final TemplateDetailActivity activity;

  private DetailActivityClickListener(TemplateDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TemplateDetailActivity activity) {
    return new DetailActivityClickListener(activity
        );
  }

  @Override
  public void onClick(View param0) {
    activity.onConfirmClick(param0);
  }
}
