/*
 * A payment callback that hands each PayManager.PayResult unchanged to
 * SignForExamPresenter.onPayResult, so payment outcomes reach the presenter without this class
 * inspecting them; build it only through create.
 */
package com.caltenor.yuegan.module.exam.sign;

import com.caltenor.pay.PayCallback;
import com.caltenor.pay.PayManager;

final class PayResultListener implements PayCallback {
  private final SignForExamPresenter presenter;

  private PayResultListener(SignForExamPresenter presenter) {
    this.presenter = presenter;
  }

  public static PayCallback create(SignForExamPresenter presenter) {
    return new PayResultListener(presenter);
  }

  @Override
  public void onResult(PayManager.PayResult result) {
    presenter.onPayResult(result);
  }
}
