/*
 * Declares four account endpoints using the Tuser request and response types: mobile login, SNS
 * login, SNS mobile binding and registration. The user/sns-login and user/register paths match
 * paths in UserApiService but carry different types, so which server handles them depends on the
 * base URL that each Retrofit instance is built with.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Tuser.*;

public interface TUserApiService {

    /**
     * 教师端手机登录
     *
     * @param req
     * @return
     */
    @POST(value = "user/mobile-login")
    Call<teacherMobileLoginResp> mobileLogin(@Body teacherMobileLoginReq req);

    /**
     * 第三方登陆
     *
     * @param req
     * @return
     */
    @POST(value = "user/sns-login")
    Call<teacherSnsLoginResp> snsLogin(@Body teacherSnsLoginReq req);

    /**
     * 第三方登陆绑定手机号注册
     *
     * @param req
     * @return
     */
    @POST(value = "user/sns-bind-mobile")
    Call<SnsBindMobileResp> snsBindMobile(@Body SnsBindMobileReq req);

    /**
     * 注册 - 手机注册功能
     *
     * @param req
     * @return
     */
    @POST(value = "user/register")
    Call<teacherRegisterResp> requestRegister(@Body teacherRegisterReq req);

}
