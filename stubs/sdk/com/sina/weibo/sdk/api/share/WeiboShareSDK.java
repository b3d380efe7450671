// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk, old share API), not served here: only the members this app calls.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Weibo is never installed here. registerApp and sendRequest return false; when the sending
 * activity is an IWeiboHandler.Response it also gets, on the main thread, a response with
 * errCode 2 (failed) and errMsg "Weibo is not installed". No response intent ever arrives.
 */
public class WeiboShareSDK {

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new NotInstalledShareAPI();
    }

    private static class NotInstalledShareAPI implements IWeiboShareAPI {

        @Override
        public boolean registerApp() {
            return false;
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            if (activity instanceof IWeiboHandler.Response) {
                final IWeiboHandler.Response handler = (IWeiboHandler.Response) activity;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        BaseResponse response = new BaseResponse();
                        response.errCode = 2;
                        response.errMsg = "Weibo is not installed";
                        handler.onResponse(response);
                    }
                });
            }
            return false;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            return false;
        }
    }
}
