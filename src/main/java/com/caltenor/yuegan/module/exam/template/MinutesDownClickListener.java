/*
 * Click adapter bound to one fragment at creation; each click, with the clicked view, goes to that
 * fragment's decreaseDuration.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;

import com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment;

/**
 * Sends clicks on the minutes-down control to the fragment's decreaseDuration.
 */
final class MinutesDownClickListener implements View.OnClickListener {
  private final TemplateDetailFragment fragment;

  private MinutesDownClickListener(TemplateDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener each time, so two calls with the same fragment give two distinct but
   * equivalent listeners.
   */
  public static View.OnClickListener create(TemplateDetailFragment fragment) {
    return new MinutesDownClickListener(fragment
        );
  }

  @Override
  public void onClick(View param0) {
    fragment.decreaseDuration(param0);
  }
}
