/*
 * Singleton client for SMS codes. fetchSmsCode requests a code for a phone number and target, and
 * verifySmsCode sends the entered code along with a phone number and target. Both need
 * setApiFactory to have run so that initApi has built the service.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.SmsApiService;
import com.caltenor.proto.Sms;

public class SmsApiManager extends BaseApiManager<SmsApiService> {
    private static SmsApiManager ourInstance = new SmsApiManager();

    public static SmsApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        mService = mApiFactory.getRetrofit().create(SmsApiService.class);
    }

    /**
     * Arguments are copied into the request unchanged; the phone number is not validated here.
     */
    public ApiRequestHandler<Sms.RequestSmsCodeResp> fetchSmsCode(String phoneNum, int target) {
        Sms.RequestSmsCodeReq req = new Sms.RequestSmsCodeReq();
        req.phoneNumber = phoneNum;
        req.target = target;
        return new ApiRequestHandler<>(mService.fetchSmsCode(req));
    }

    /**
     * The three arguments fill the request fields directly, with no checks.
     */
    public ApiRequestHandler<Sms.VerifySmsCodeResp> verifySmsCode(String phoneNum, String smsCode, int target) {
        Sms.VerifySmsCodeReq req = new Sms.VerifySmsCodeReq();
        req.phoneNumber = phoneNum;
        req.target = target;
        req.smsCode = smsCode;
        return new ApiRequestHandler<>(mService.verifySmsCode(req));
    }
}
