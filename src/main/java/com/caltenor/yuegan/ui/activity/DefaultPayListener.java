package com.caltenor.yuegan.ui.activity;

import com.caltenor.pay.PayCallback;
import com.caltenor.pay.PayManager;

/**
 * Holds no state, so one shared instance serves every caller. Each result is passed on to a static
 * handler.
 */
final class DefaultPayListener implements PayCallback {
  private static final DefaultPayListener instance = new DefaultPayListener();

  private DefaultPayListener() {
  }

  @Override
  public void onResult(PayManager.PayResult payResult) {
    TestActivity$6.access$1600(payResult);
  }

  public static PayCallback getInstance() {
    return instance;
  }
}
