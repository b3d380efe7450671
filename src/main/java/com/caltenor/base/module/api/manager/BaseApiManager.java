/*
 * Common base for the API managers. setApiFactory stores the factory and immediately calls the
 * subclass's initApi, which builds mService from the factory's Retrofit. That call must come
 * before any request method, and calling it again rebuilds the service from the new factory.
 */
package com.caltenor.base.module.api.manager;

import retrofit2.Retrofit;

import com.caltenor.apifactory.ApiException;
import com.caltenor.base.module.api.ApiFactory;
import com.google.protobuf.nano.MessageNano;

import okhttp3.RequestBody;

public abstract class BaseApiManager<T> {
    protected static final int DEFAULT_LIST_REQUEST_COUNT = 20;

    protected T mService;

    public void setApiFactory(ApiFactory factory) {
        mApiFactory = factory;
        initApi();
    }

    public boolean isOk() {
        return mApiFactory != null;
    }

    protected Retrofit getRetrofit() {
        return mApiFactory.getRetrofit();
    }

    protected T createApi(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    /**
     * Unlike getRetrofit, this checks for a factory first and throws ApiException when none is
     * set.
     */
    public RequestBody getRequestBody(MessageNano data) {
        if (!isOk()) {
            throw new ApiException("please set ApiFactory first");
        }

        return mApiFactory.getRequestBody(data);
    }

    protected abstract void initApi();

    public ApiFactory mApiFactory;
}
