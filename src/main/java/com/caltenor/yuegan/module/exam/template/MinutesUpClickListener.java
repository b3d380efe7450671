/*
 * Click adapter bound to one fragment at creation; each click, with the clicked view, goes to that
 * fragment's increaseDuration.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

/**
 * Sends clicks on the minutes-up control to the fragment's increaseDuration.
 */
final class MinutesUpClickListener implements View.OnClickListener {
  private final TemplateDetailFragment fragment;

  private MinutesUpClickListener(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on each call rather than a shared one.
   */
  public static View.OnClickListener create(TemplateDetailFragment fragment) {
    return new MinutesUpClickListener(fragment
        );
  }

  @Override
  public void onClick(View param0) {
    fragment.increaseDuration(param0);
  }
}
