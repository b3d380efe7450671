/*
 * Callbacks that ResetPwdPresenter uses to update the reset screen and close it.
 */
package com.caltenor.yuegan.module.account.pwd.reset;

import com.caltenor.afdl.request.RequestCallback;

public interface ResetPwdView extends RequestCallback {
    void setLeftTimeEnabled(boolean enabled);

    void showCountdown(int leftTime);

    void closePage();
}
