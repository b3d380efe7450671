/*
 * Phone-login view type; every callback it offers comes from SmsCodeView.
 */
package com.caltenor.yuegan.module.account.phone;

import com.caltenor.yuegan.module.account.SmsCodeView;

public interface PhoneLoginView extends SmsCodeView {
}
