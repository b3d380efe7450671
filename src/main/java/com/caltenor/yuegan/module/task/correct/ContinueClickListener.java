/*
 * Forwards click events to a preview-screen fragment, so that fragment's own method handles the
 * click.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueClickListener implements android.view.View.OnClickListener {
  /**
   * Held for the listener's lifetime; every click is handed to this fragment.
   */
  private final CorrectContinueActivity.CorrectContinueFragment fragment;

  private ContinueClickListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
    this.fragment = fragment;
  }

  public static android.view.View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
    return new ContinueClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // Passes the clicked view straight through to onMinusClicked.
    fragment.onMinusClicked(view);
  }
}
