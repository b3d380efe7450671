/*
 * View contract for the SMS presenter: shows the countdown and toggles the send button.
 */
package com.caltenor.yuegan.module.account;

import com.caltenor.afdl.request.RequestCallback;

public interface SmsCodeView extends RequestCallback {
    void showCountdown(int countdown);
    void setSendButtonEnabled(boolean enabled);
}
