/*
 * Declares the SMS code flow: fetchSmsCode posts RequestSmsCodeReq to sms/request-sms-code and
 * verifySmsCode posts VerifySmsCodeReq to sms/verify-sms-code. The comments mark them as steps one
 * and two, but the interface itself does not enforce that order.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Sms.*;

public interface SmsApiService {

    /**
     * 第一步 - 请求短信验证码
     *
     * @return
     */
    @POST(value = "sms/request-sms-code")
    Call<RequestSmsCodeResp> fetchSmsCode(@Body RequestSmsCodeReq smsCodeReq);


    /**
     * 第二步 - 验证短信验证码
     *
     * @param req
     * @return
     */
    @POST(value = "sms/verify-sms-code")
    Call<VerifySmsCodeResp> verifySmsCode(@Body VerifySmsCodeReq req);
}
