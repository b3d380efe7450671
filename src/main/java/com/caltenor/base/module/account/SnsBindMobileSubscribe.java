/*
 * Deferred subscribe hook that keeps one mobile-binding response and, on each subscription, passes
 * that response together with the subscriber to the static LoginManager.handleBindMobile.
 */
package com.caltenor.base.module.account;

import com.caltenor.proto.Tuser;

import rx.Observable;
import rx.Subscriber;

/**
 * 绑定手机逻辑
 */
final class SnsBindMobileSubscribe implements Observable.OnSubscribe {
    private final Tuser.SnsBindMobileResp resp;

    private SnsBindMobileSubscribe(Tuser.SnsBindMobileResp resp){
        this.resp = resp;
    }

    public static Observable.OnSubscribe create(Tuser.SnsBindMobileResp resp){
        return new SnsBindMobileSubscribe(resp);
    }

    @Override
    public void call(Object o) {
        LoginManager.handleBindMobile(resp, (Subscriber) o);
    }
}
