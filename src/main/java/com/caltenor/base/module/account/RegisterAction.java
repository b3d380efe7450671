/*
 * Rx action that forwards each emitted value unchanged to the given LoginManager's
 * onRegisterFinished; the private constructor leaves create as the only way to build one.
 */
package com.caltenor.base.module.account;

import rx.functions.Action1;

/**
 * 处理注册逻辑
 */

final class RegisterAction implements Action1{

    private final LoginManager manager;

    private RegisterAction(LoginManager manager){
        this.manager = manager;
    }

    public static Action1 create(LoginManager manager){
        return new RegisterAction(manager);
    }

    @Override
    public void call(Object o) {
        manager.onRegisterFinished(o);
    }

}
