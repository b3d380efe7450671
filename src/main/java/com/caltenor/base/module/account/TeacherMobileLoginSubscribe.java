/*
 * Deferred subscribe hook for the teacher mobile login: it stores the response and, whenever a
 * subscriber attaches, hands both to the static LoginManager.handleTeacherMobileLogin.
 */
package com.caltenor.base.module.account;

import com.caltenor.proto.Tuser;

import rx.Observable;
import rx.Subscriber;

/**
 * 处理老师手机登录逻辑
 */
final class TeacherMobileLoginSubscribe implements Observable.OnSubscribe {
    private final Tuser.teacherMobileLoginResp resp;

    private TeacherMobileLoginSubscribe(Tuser.teacherMobileLoginResp resp){
        this.resp = resp;
    }

    public static Observable.OnSubscribe create(Tuser.teacherMobileLoginResp resp){
        return new TeacherMobileLoginSubscribe(resp);
    }

    @Override
    public void call(Object o) {
        LoginManager.handleTeacherMobileLogin(resp, (Subscriber) o);
    }
}
