/*
 * Central failure path for ApiRequestHandler: transport errors and non-200 responses both end as a
 * call to the request's ApiCallback.onFailure. For an ApiException it reacts to some codes first:
 * several send the user to login before the failure is reported, while 401 refreshes the session
 * through ApiFactory and, if that works, re-sends the original request instead of reporting
 * anything. Handling is synchronized on the shared singleton, so only one exception is processed
 * at a time.
 */
package com.caltenor.base.module.api;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.apifactory.ApiException;
import com.caltenor.afdl.log.AppLog;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.config.MApplication;
import com.caltenor.proto.User;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

public class ApiExceptionHandler {

    /**
     * 自己实现单例模式
     */
    private static ApiExceptionHandler ourInstance = new ApiExceptionHandler();

    /**
     * 屏蔽单例模式构造函数
     */
    private ApiExceptionHandler() {
    }

    /**
     * 获取单例
     * @return
     */
    public static ApiExceptionHandler getInstance() {
        return ourInstance;
    }

    /**
     * 发起接口刷新session
     * @param apiRequestHandler
     */
    private void refreshSession(final ApiRequestHandler apiRequestHandler){
        // If the refresh fails, the original request's callback receives the refresh error; if it
        // succeeds, the original handler's go() re-sends the request, cloning the Retrofit call
        // because it has already run.
        ApiFactory.getInstance().refreshSession(new ApiCallback<User.RefreshSessionResp>() {
            @Override
            public void onFailure(int errorCode, String message) {
                apiRequestHandler.getApiRequestCallback().onFailure(errorCode, message);
            }

            @Override
            public void onSuccess(User.RefreshSessionResp response) {
                apiRequestHandler.go();
                AppLog.info("发送成功,重发上一请求");
            }
        });
    }

    /**
     * 处理服务端响应码
     * @param apiRequestHandler
     * @param throwable
     */
    synchronized public void handleApiException(ApiRequestHandler apiRequestHandler, Throwable throwable) {
        // With no handler or no callback nothing happens at all, not even the login navigation
        // below.
        if (apiRequestHandler == null || apiRequestHandler.getApiRequestCallback() == null) return;
        int errorCode;
        String errorText;
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            errorText = apiException.getMessage();
            if (apiException.getErrorCode() != 501) {
            }
            // Codes 407, 1003 and 403 open login and then still fall through to the failure report
            // below; 401 returns early, so the caller sees a failure only if the refresh itself
            // fails; any other code is simply reported.
            switch (apiException.getErrorCode()) {
                case 407:
                case 1003:
                    LoginManager.getInstance().navigateToLogin();
                    break;
                case 401:
                    Logger.w("session过期!现在主动刷新");
                    refreshSession(apiRequestHandler);
                    return;
                case 403:
                    LoginManager.getInstance().navigateToLogin();
                    break;
                case 501:
                    errorText = apiException.getMessage();
                    break;
                default:
                    break;
            }

            errorCode = apiException.getErrorCode();
            apiRequestHandler.getApiRequestCallback().onFailure(errorCode, errorText);

        } else {
            // Any other throwable, e.g. an IOException from a dropped connection, is reported as
            // code 203 with the default network-failure hint string.
            apiRequestHandler.getApiRequestCallback().onFailure(203, MApplication.initSdks().getString(R.string.TxtDefaultNetworkFailHint));
        }
    }
}
