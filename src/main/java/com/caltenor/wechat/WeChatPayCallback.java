package com.caltenor.wechat;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Receives WeChat's answer to a payment request.
 */
public interface WeChatPayCallback {
    void onPayResp(PayResp resp);
}
