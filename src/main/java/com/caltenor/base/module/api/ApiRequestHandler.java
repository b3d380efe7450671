/*
 * Wraps one Retrofit call and its ApiCallback so a request can be sent, re-sent and cancelled.
 * go() enqueues the call, cloning it first if it already ran, and the private Retrofit callback
 * passes HTTP 200 bodies to onSuccess while routing everything else, transport errors included,
 * through ApiExceptionHandler, which may call go() again after a session refresh. When ApiFactory
 * is disabled, go() posts a simulated failure on the handler instead of sending. Set the
 * ApiCallback before go(), since with none set, results are dropped.
 */
package com.caltenor.base.module.api;

import android.os.Handler;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.apifactory.ApiException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Api请求发起类
 */
public class ApiRequestHandler<T> {
    private ApiCallback<T> mApiRequestCallback;
    private Call<T> mRetrofitCall;
    /**
     * Bound to the Looper of the thread that creates this object, so it must be created on a
     * thread that has one; only the disabled-mode failure is posted on it.
     */
    private Handler mHandler = new Handler();

    /**
     * 构造函数
     *
     * @param retrofitCall
     */
    public ApiRequestHandler(Call<T> retrofitCall) {
        this.mRetrofitCall = retrofitCall;
    }

    /**
     * 自己实现Callback,和用户的ApiCallback不同，用于处理数据反馈和错误分发
     */
    private Callback<T> mCallback = new Callback<T>() {
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            ApiExceptionHandler.getInstance().handleApiException(ApiRequestHandler.this, t);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Only when response.code() equals 200 does the body reach onSuccess. Anything else
            // becomes an ApiException and goes through the shared handler.
            if (response.code() == 200) {
                if (mApiRequestCallback != null) {
                    try {
                        // Exceptions thrown by the caller's onSuccess are only printed, so they
                        // never turn into an onFailure call.
                        mApiRequestCallback.onSuccess(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The HTTP status becomes the error code, so e.g. a 401 response triggers the
                // session refresh in ApiExceptionHandler.
                ApiException apiException = new ApiException(response.message(), response.code());
                ApiExceptionHandler.getInstance().handleApiException(ApiRequestHandler.this, apiException);
            }
        }
    };


    /**
     * 克隆一个请求对象
     *
     * @return
     */
    private Call<T> cloneCall() {
        // A Retrofit Call can run only once; the clone repeats the same request, body included.
        return mRetrofitCall.clone();
    }

    /**
     * 取消请求
     *
     * @return
     */
    public ApiRequestHandler<T> cancel() {
        // Also removes a pending disabled-mode failure post, so a cancelled request reports
        // nothing from go().
        mHandler.removeCallbacksAndMessages(null);
        mRetrofitCall.cancel();
        return this;
    }

    /**
     * 毁灭自己
     */
    public void destroy() {
        // Afterwards the call and both callbacks are null, so the object must not be used again.
        cancel();
        mHandler.removeCallbacksAndMessages(null);
        mCallback = null;
        mRetrofitCall = null;
        mApiRequestCallback = null;
    }

    public ApiCallback<T> getApiRequestCallback() {
        return mApiRequestCallback;
    }

    public Call<T> getRetrofitCall() {
        return mRetrofitCall;
    }

    /**
     * 发起请求，会自动判断是否可以发起请求，是否需要clone当前请求
     *
     * @return
     */
    public ApiRequestHandler<T> go() {
        if (!ApiFactory.getInstance().isEnable()) {
            ApiException apiException = new ApiException("当前禁止使用", 1203);
            // The 100 ms delay makes the failure arrive asynchronously, after go() has returned.
            mHandler.postDelayed(() -> ApiExceptionHandler.getInstance().handleApiException(this, apiException), 100);
        } else {
            // A retried request, e.g. one re-sent after a session refresh, takes this branch
            // because its first attempt already ran.
            if (isExecuted()) {
                mRetrofitCall = cloneCall();
            }
            mRetrofitCall.enqueue(mCallback);
        }
        return this;
    }

    /**
     * 用于判断当前请求是否被取消
     *
     * @return
     */
    public boolean isCanceled() {
        return mRetrofitCall.isCanceled();
    }

    /**
     * 用于判断当前请求是否执行
     *
     * @return
     */
    public boolean isExecuted() {
        return mRetrofitCall.isExecuted();
    }

    public ApiRequestHandler<T> setApiRequestCallback(ApiCallback<T> apiRequestCallback) {
        mApiRequestCallback = apiRequestCallback;
        return this;
    }

    public ApiRequestHandler<T> setRetrofitCall(Call<T> retrofitCall) {
        mRetrofitCall = retrofitCall;
        return this;
    }
}
