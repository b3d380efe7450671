/*
 * Receives responses sent back by the WeChat app and routes them by type. Payment results go to
 * WeChatShare, while login and share results go to SnsManager as success, cancel or error. The
 * activity finishes after each response, so it lives for one callback.
 */
package com.caltenor.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.wechat.WeChatShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayHandlerActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The API comes from WeChatShare with the application context; handleIntent then calls
        // onReq or onResp for the launching intent.
        api = WeChatShare.getInstance().getApi(getApplicationContext());
        api.handleIntent(getIntent(), WXPayHandlerActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to an instance that is already running, reusing the api set
        // in onCreate.
        api.handleIntent(intent, WXPayHandlerActivity.this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            WeChatShare.getInstance().onPayResult((PayResp) resp);
        } else if (resp instanceof SendAuth.Resp) {
            // Login succeeds only with ERR_OK and a non-empty code; ERR_OK with an empty code
            // falls through to onAuthError.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
                WeChatShare.getInstance().fetchAccessToken((SendAuth.Resp) resp);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                SnsManager.getInstance().onAuthCancel(SnsManager.SnsType.SNS_TYPE_WECHAT);
            } else {
                SnsManager.getInstance().onAuthError(SnsManager.SnsType.SNS_TYPE_WECHAT, resp.errStr, resp.errCode);
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                SnsManager.getInstance().onSuccess(SnsManager.SnsType.SNS_TYPE_WECHAT);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                SnsManager.getInstance().onCancel(SnsManager.SnsType.SNS_TYPE_WECHAT);
            } else {
                // Unlike onAuthError, onError takes the code before the message.
                SnsManager.getInstance().onError(SnsManager.SnsType.SNS_TYPE_WECHAT, resp.errCode, resp.errStr);
            }
        }
        // Closes the screen after any response: payment, login or share.
        finish();
    }
}
