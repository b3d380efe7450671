/*
 * Builds teacher sign-in and account-setup requests (third-party login, mobile login, registration
 * and binding a mobile to a third-party account) and returns each service call wrapped in an
 * ApiRequestHandler. Every method copies its string and int arguments into a new request object
 * before handing it to mService. No Rx variants are offered here, so callers work with the handler
 * directly.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TUserApiService;
import com.caltenor.proto.Tuser;

public class TUserApiManager extends BaseApiManager<TUserApiService> {
    private static TUserApiManager sInstance = new TUserApiManager();

    /**
     * The private constructor leaves sInstance, created at class load, as the only instance.
     */
    private TUserApiManager() {
    }

    public static TUserApiManager getInstance() {
        return sInstance;
    }

    @Override
    protected void initApi() {
        // Unlike the sibling managers, the Retrofit instance is taken from mApiFactory; request
        // methods rely on mService being set here first.
        this.mService = this.mApiFactory.getRetrofit().create(TUserApiService.class);
    }

    public ApiRequestHandler<Tuser.teacherSnsLoginResp> snsLogin(String thirdUid, String ThirdToken, String ThirdRefresh, int thirdPlatform) {
        Tuser.teacherSnsLoginReq req = new Tuser.teacherSnsLoginReq();
        req.thirdUid = thirdUid;
        req.thirdToken = ThirdToken;
        req.thirdPlatform = thirdPlatform;
        return new ApiRequestHandler<>(((TUserApiService) this.mService).snsLogin(req));
    }

    public ApiRequestHandler<Tuser.teacherMobileLoginResp> mobileLogin(String mobile, String smsCode) {
        Tuser.teacherMobileLoginReq req = new Tuser.teacherMobileLoginReq();
        req.mobile = mobile;
        req.smsCode = smsCode;
        return new ApiRequestHandler<>(((TUserApiService) this.mService).mobileLogin(req));
    }

    public ApiRequestHandler<Tuser.teacherRegisterResp> requestRegister(String mobile, String Passwd, String smsCode, String nickName) {
        Tuser.teacherRegisterReq req = new Tuser.teacherRegisterReq();
        req.mobile = mobile;
        req.passwd = Passwd;
        req.smsCode = smsCode;
        req.nickName = nickName;
        return new ApiRequestHandler<>(((TUserApiService) this.mService).requestRegister(req));
    }

    public ApiRequestHandler<Tuser.SnsBindMobileResp> snsBindMobile(String mobile, String smsCode) {
        Tuser.SnsBindMobileReq req = new Tuser.SnsBindMobileReq();
        req.mobile = mobile;
        // The bind request names its verification field code, so smsCode is copied into code
        // rather than a field called smsCode.
        req.code = smsCode;
        return new ApiRequestHandler<>(((TUserApiService) this.mService).snsBindMobile(req));
    }
}
