/*
 * A click listener that forwards the clicked view to SignForExamPresenter.onShareClick; it keeps
 * no state beyond the presenter reference passed to create.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.view.View;

final class PresenterClickListener implements View.OnClickListener {
  private final SignForExamPresenter presenter;

  private PresenterClickListener(SignForExamPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(SignForExamPresenter presenter) {
    return new PresenterClickListener(presenter);
  }

  @Override
  public void onClick(View view) {
    presenter.onShareClick(view);
  }
}
