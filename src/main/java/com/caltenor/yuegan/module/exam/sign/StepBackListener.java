/*
 * A confirm callback whose onConfirm calls SignForExamPresenter.submitVideo; it holds only the
 * presenter passed to the static create factory.
 */
package com.caltenor.yuegan.module.exam.sign;

import com.caltenor.dialog.OnConfirmListener;

final class StepBackListener implements OnConfirmListener {
  private final SignForExamPresenter presenter;

  private StepBackListener(SignForExamPresenter presenter) {
    this.presenter = presenter;
  }

  public static OnConfirmListener create(SignForExamPresenter presenter) {
    return new StepBackListener(presenter);
  }

  @Override
  public void onConfirm() {
    presenter.submitVideo();
  }
}
