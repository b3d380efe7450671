package com.caltenor.yuegan.ui.activity;

import com.caltenor.pay.PayCallback;
import com.caltenor.pay.PayManager;
import com.orhanobut.logger.Logger;

/**
 * Holds no state, so one shared instance serves every caller. Each result is logged.
 */
final class DefaultPayListener implements PayCallback {
  private static final DefaultPayListener instance = new DefaultPayListener();

  private DefaultPayListener() {
  }

  @Override
  public void onResult(PayManager.PayResult payResult) {
    // Body of the Alipay result callback in TestActivity.onClick.
    Logger.i("支付结果 " + payResult.toString());
  }

  public static PayCallback getInstance() {
    return instance;
  }
}
