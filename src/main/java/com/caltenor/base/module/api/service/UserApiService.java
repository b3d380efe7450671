/*
 * Declares the user account endpoints: phone and SNS login, registration, nickname and avatar
 * updates, session refresh, password reset and change, push-ID upload and a phone-registration
 * check. requestLogin and requestSnsLogin both yield UserLoginResp, so callers can handle both
 * login replies with the same type. Most paths are relative to the Retrofit base URL; setPushId
 * uses /index/user/set-push-id, whose leading slash makes it resolve from the host root instead.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.User.*;

/**
 * Each method returns a fresh Call per invocation; nothing is sent until execute or enqueue is
 * called on it.
 */
public interface UserApiService {

    /**
     * 本地登录
     *
     * @param req
     * @return
     */
    @POST(value = "user/local-login")
    Call<UserLoginResp> requestLogin(@Body UserPhoneLoginReq req);

    /**
     * 第三方登陆
     *
     * @param req
     * @return
     */
    @POST(value = "user/sns-login")
    Call<UserLoginResp> requestSnsLogin(@Body UserSnsLoginReq req);

    /**
     * 手机第一阶段注册
     *
     * @param req
     * @return
     */
    @POST(value = "user/register")
    Call<UserPhoneRegisterResp> requestRegister(@Body UserPhoneRegisterReq req);

    /**
     * 自定义昵称
     *
     * @param req
     * @return
     */
    @POST(value = "user/set-nickname")
    Call<UserSetNicknameResp> setUserNickname(@Body UserSetNicknameReq req);

    /**
     * 修改用户头像
     */
    @POST(value = "user/set-avatar")
    Call<UserSetAvatarResp> setUserAvatar(@Body UserSetAvatarReq req);

    /**
     * 刷新TOKEN
     */
    @POST(value = "user/refresh-session")
    Call<RefreshSessionResp> refreshSession(@Body RefreshSessionReq req);

    /**
     * 重置密码
     *
     * @param req
     * @return
     */
    @POST(value = "user/reset-phone-pwd")
    Call<ResetUserPhonePwdResp> resetPwd(@Body ResetUserPhonePwdReq req);

    /**
     * 登录的时候修改密码
     *
     * @param req
     * @return
     */
    @POST(value = "user/change-pwd")
    Call<ChangeUserPhonePwdResp> requestChangePwd(@Body ChangeUserPhonePwdReq req);


    /**
     * 上传推送的设备ID
     *
     * @param setPushIdReq
     * @return
     */
    @POST(value = "/index/user/set-push-id")
    Call<UserSetPushIdResp> setPushId(@Body UserSetPushIdReq setPushIdReq);

    /**
     * 检测手机号是否存在
     *
     * @param req
     * @return
     */
    @POST(value = "user/requestRegister-phone-register-state")
    Call<CheckPhoneRegisterStateResp> chechPhoneRegisterState(@Body CheckPhoneRegisterStateReq req);

}
