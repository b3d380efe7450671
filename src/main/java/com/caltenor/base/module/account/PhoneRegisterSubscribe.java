/*
 * Deferred subscribe hook that keeps one phone-register response and, each time something
 * subscribes, hands that response and the subscriber to the static LoginManager.onPhoneRegister,
 * which runs the register handling.
 */
package com.caltenor.base.module.account;

import com.caltenor.proto.User;

import rx.Observable;
import rx.Subscriber;

/**
 * 处理手机注册逻辑
 */
final class PhoneRegisterSubscribe implements Observable.OnSubscribe {
    private final User.UserPhoneRegisterResp resp;

    private PhoneRegisterSubscribe(User.UserPhoneRegisterResp resp){
        this.resp = resp;
    }

    public static Observable.OnSubscribe create(User.UserPhoneRegisterResp resp){
        return new PhoneRegisterSubscribe(resp);
    }

    @Override
    public void call(Object o) {
        LoginManager.onPhoneRegister(resp, (Subscriber) o);
    }
}
