/*
 * Rx action that forwards each emitted value unchanged to the given LoginManager's
 * onSnsLoginFinished; the private constructor leaves create as the only way to build one.
 */
package com.caltenor.base.module.account;

import rx.functions.Action1;

/**
 * 处理第三方登录逻辑
 */

final class SnsLoginAction implements Action1{

    private final LoginManager manager;

    private SnsLoginAction(LoginManager manager){
        this.manager = manager;
    }

    public static Action1 create(LoginManager manager){
        return new SnsLoginAction(manager);
    }

    @Override
    public void call(Object o) {
        manager.onSnsLoginFinished(o);
    }

}
