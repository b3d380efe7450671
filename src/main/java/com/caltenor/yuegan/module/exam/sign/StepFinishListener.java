/*
 * A confirm callback whose onConfirm calls SignForExamPresenter.onPayConfirm; it holds only the
 * presenter passed to the static create factory.
 */
package com.caltenor.yuegan.module.exam.sign;

import com.caltenor.dialog.OnConfirmListener;

final class StepFinishListener implements OnConfirmListener {
  private final SignForExamPresenter presenter;

  private StepFinishListener(SignForExamPresenter presenter) {
    this.presenter = presenter;
  }

  public static OnConfirmListener create(SignForExamPresenter presenter) {
    return new StepFinishListener(presenter);
  }

  @Override
  public void onConfirm() {
    presenter.onPayConfirm();
  }
}
