/*
 * Deferred subscribe hook for the teacher third-party login: it keeps the response and, on each
 * subscription, passes it with the subscriber to the static LoginManager.onTeacherSnsLogin.
 */
package com.caltenor.base.module.account;

import com.caltenor.proto.Tuser;

import rx.Observable;
import rx.Subscriber;

final class TeacherSnsLoginSubscribe implements Observable.OnSubscribe {
    private final Tuser.teacherSnsLoginResp resp;

    private TeacherSnsLoginSubscribe(Tuser.teacherSnsLoginResp resp){
        this.resp = resp;
    }

    public static Observable.OnSubscribe create(Tuser.teacherSnsLoginResp resp){
        return new TeacherSnsLoginSubscribe(resp);
    }

    @Override
    public void call(Object o) {
        LoginManager.onTeacherSnsLogin(resp, (Subscriber) o);
    }
}
