/*
 * Builds requests for user account endpoints: phone-registration checks, registration, phone and
 * SNS login, password change and reset, session refresh, and push id, avatar and nickname
 * settings. Each method fills one User request message from its arguments and wraps the
 * UserApiService call in an ApiRequestHandler. Credentials and codes are copied as given, with no
 * validation here. mService is created in initApi from the factory's Retrofit instance, and every
 * request method depends on it.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.afdl.sns.SnsManager.SnsType;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.UserApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.User.*;

import rx.Observable;

public class UserApiManager extends BaseApiManager<UserApiService> {

    private static UserApiManager ourInstance = new UserApiManager();

    private UserApiManager() {
    }

    public static UserApiManager getInstance() {
        return ourInstance;
    }

    /**
     * 检查手机是否注册
     */
    public ApiRequestHandler<CheckPhoneRegisterStateResp> chechPhoneRegisterState(String phoneNumber) {
        CheckPhoneRegisterStateReq req = new CheckPhoneRegisterStateReq();
        // The number is copied as given; its format is not checked before the request is built.
        req.phoneNumber = phoneNumber;
        return new ApiRequestHandler<>(mService.chechPhoneRegisterState(req));
    }

    @Override
    public void initApi() {
        // Retrofit builds the UserApiService implementation. Every request method below reads
        // mService, so this must have run first.
        mService = mApiFactory.getRetrofit().create(UserApiService.class);
    }

    /**
     * 刷新SessionToken
     */
    public ApiRequestHandler<RefreshSessionResp> refreshSession(String token) {
        RefreshSessionReq req = new RefreshSessionReq();
        // token is copied as given, with no null or empty check.
        req.token = token;
        return new ApiRequestHandler<>(mService.refreshSession(req));
    }

    public Observable<RefreshSessionResp> refreshSessionRX(String token) {
        // Each subscription calls refreshSession anew, so resubscribing builds a fresh request
        // instead of reusing an earlier handler.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, refreshSession(token)));
    }

    /**
     * 请求修改登录密码
     *
     * @param oldPwd 旧密码
     * @param pwd    新密码
     */
    public ApiRequestHandler<ChangeUserPhonePwdResp> requestChangePwd(String oldPwd, String pwd) {
        ChangeUserPhonePwdReq req = new ChangeUserPhonePwdReq();
        // Both passwords are copied as plain fields; this method neither compares nor transforms
        // them.
        req.oldPwd = oldPwd;
        req.pwd = pwd;
        return new ApiRequestHandler<>(mService.requestChangePwd(req));
    }

    /**
     * 请求手机号码登录
     */
    public ApiRequestHandler<UserLoginResp> requestLogin(String account, String pwd) {
        // Phone login and SNS login both return UserLoginResp, so a caller can handle either
        // result the same way.
        UserPhoneLoginReq req = new UserPhoneLoginReq();
        req.account = account;
        req.pwd = pwd;
        return new ApiRequestHandler<>(mService.requestLogin(req));
    }

    /**
     * 请求手机号码注册
     *
     * @param mobile  手机号码
     * @param passwd  手机号码密码
     * @param smsCode 验证码
     */
    public ApiRequestHandler<UserPhoneRegisterResp> requestRegister(String mobile, String passwd, String smsCode) {
        UserPhoneRegisterReq req = new UserPhoneRegisterReq();
        req.mobile = mobile;
        req.passwd = passwd;
        req.smsCode = smsCode;
        return new ApiRequestHandler<>(mService.requestRegister(req));
    }

    /**
     * 请求Sns账户登录
     */
    public ApiRequestHandler<UserLoginResp> requestSnsLogin(SnsType type, String thirdUid, String thirdToken, String thirdTokenSecret) {
        UserSnsLoginReq req = new UserSnsLoginReq();
        // Token, secret and uid are copied as given, with no null check.
        req.thirdToken = thirdToken;
        req.thirdTokenSecret = thirdTokenSecret;
        req.thirdUid = thirdUid;
        // Maps the SNS type to the numeric platform code the request carries: WeChat 1, QQ 2,
        // Weibo 3. Any other SnsType leaves thirdPlatform as the new request had it, and a null
        // type throws NullPointerException at the switch.
        switch (type) {
            case SNS_TYPE_QQ:
                req.thirdPlatform = 2;
                break;
            case SNS_TYPE_WECHAT:
                req.thirdPlatform = 1;
                break;
            case SNS_TYPE_WEIBO:
                req.thirdPlatform = 3;
                break;
        }
        return new ApiRequestHandler<>(mService.requestSnsLogin(req));
    }

    /**
     * 重置密码
     *
     * @param mobile  手机号码
     * @param passwd  密码
     * @param smsCode 验证码
     */
    public ApiRequestHandler<ResetUserPhonePwdResp> resetPwd(String mobile, String passwd, String smsCode) {
        ResetUserPhonePwdReq req = new ResetUserPhonePwdReq();
        // Takes the same three fields as requestRegister, in the same order, but passes them to
        // the service's resetPwd.
        req.mobile = mobile;
        req.passwd = passwd;
        req.smsCode = smsCode;
        return new ApiRequestHandler<>(mService.resetPwd(req));
    }

    /**
     * 设置pushId
     *
     * @param pushId 推送id
     */
    public ApiRequestHandler<UserSetPushIdResp> setPushId(String pushId) {
        UserSetPushIdReq req = new UserSetPushIdReq();
        req.pushId = pushId;
        return new ApiRequestHandler<>(mService.setPushId(req));
    }

    @Override
    public void setApiFactory(ApiFactory factory) {
        // Only delegates to BaseApiManager.setApiFactory and adds no behaviour of its own.
        super.setApiFactory(factory);
    }

    /**
     * 设置头像
     *
     * @param avatar 头像
     */
    public ApiRequestHandler<UserSetAvatarResp> setUserAvatar(String avatar) {
        UserSetAvatarReq req = new UserSetAvatarReq();
        // avatar is copied as given, with no check on its content.
        req.avatar = avatar;
        return new ApiRequestHandler<>(mService.setUserAvatar(req));
    }

    /**
     * 设置用户昵称
     *
     * @param nickname 昵称
     */
    public ApiRequestHandler<UserSetNicknameResp> setUserNickname(String nickname) {
        UserSetNicknameReq req = new UserSetNicknameReq();
        // nickname is copied unchanged; no length or empty check is done here.
        req.nickname = nickname;
        return new ApiRequestHandler<>(mService.setUserNickname(req));
    }
}
