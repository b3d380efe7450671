/*
 * Adds a bind-success callback and an error-text callback to the SMS code view contract.
 */
package com.caltenor.yuegan.module.account.bind;

import com.caltenor.yuegan.module.account.SmsCodeView;

public interface BindPhoneView extends SmsCodeView {
    void onBindSuccess();

    void showError(String string);

}
