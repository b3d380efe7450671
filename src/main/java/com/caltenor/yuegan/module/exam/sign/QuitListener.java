/*
 * A confirm callback that calls SignForExamPresenter.retakeExam when the dialog it is attached to
 * is confirmed; instances come only from create.
 */
package com.caltenor.yuegan.module.exam.sign;

import com.caltenor.dialog.OnConfirmListener;

final class QuitListener implements OnConfirmListener {
  private final SignForExamPresenter presenter;

  private QuitListener(SignForExamPresenter presenter) {
    this.presenter = presenter;
  }

  public static OnConfirmListener create(SignForExamPresenter presenter) {
    return new QuitListener(presenter);
  }

  @Override
  public void onConfirm() {
    presenter.retakeExam();
  }
}
