/*
 * Adds a countdown display and code-button toggle to RequestCallback's view methods.
 */
package com.caltenor.yuegan.module.account.register;

import com.caltenor.afdl.request.RequestCallback;

public interface RegisterView extends RequestCallback {
    void showCountdown(int seconds);
    void setCodeButtonEnabled(boolean enabled);

}
