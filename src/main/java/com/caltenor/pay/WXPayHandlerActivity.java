package com.caltenor.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.wechat.WeChatShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat callback intents and hands them to the shared API, which dispatches to
 * onReq/onResp.
 */
public class WXPayHandlerActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        api = WeChatShare.getInstance().getApi(getApplicationContext());
        api.handleIntent(getIntent(), WXPayHandlerActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, WXPayHandlerActivity.this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            WeChatShare.getInstance().onPayResult((PayResp) resp);
        }
        // Closes the screen after any response, payment or not.
        finish();
    }
}
