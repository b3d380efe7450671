/*
 * Rx action that forwards each emitted value unchanged to the given LoginManager's
 * onBindPhoneResult; the private constructor leaves create as the only way to build one.
 */
package com.caltenor.base.module.account;

import rx.functions.Action1;

/**
 * 处理绑定手机逻辑
 */

final class BindPhoneAction implements Action1{

    private final LoginManager manager;

    private BindPhoneAction(LoginManager manager){
        this.manager = manager;
    }

    public static Action1 create(LoginManager manager){
        return new BindPhoneAction(manager);
    }

    @Override
    public void call(Object o) {
        manager.onBindPhoneResult(o);
    }

}
