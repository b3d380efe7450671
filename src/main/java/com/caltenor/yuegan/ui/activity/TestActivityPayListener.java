package com.caltenor.yuegan.ui.activity;

import com.caltenor.pay.PayCallback;
import com.caltenor.pay.PayManager;

/**
 * Hands each payment result unchanged to its TestActivity owner. There is one instance per
 * owner, created only through create().
 */
final class TestActivityPayListener implements PayCallback {
  private final TestActivity owner;

  private TestActivityPayListener(TestActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(PayManager.PayResult payResult) {
    owner.onPayResult(payResult);
  }

  public static PayCallback create(TestActivity owner) {
    return new TestActivityPayListener(owner);
  }
}
