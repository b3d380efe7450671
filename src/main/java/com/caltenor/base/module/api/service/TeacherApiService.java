/*
 * Declares four teacher endpoints: profile fetch and update, authorization fetch, and
 * recommendAuthenticate, which posts to teacher/authenticate. The paths use camelCase segments
 * such as getProfile and resolve against the Retrofit base URL.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Tteacher.*;

public interface TeacherApiService {

    @POST(value = "teacher/getProfile")
    Call<fetchTeacherProfileResp> fetchTeacherProfile(@Body fetchTeacherProfileReq req);

    @POST(value = "teacher/getAuthorize")
    Call<fetchTeacherAuthorizeResp> fetchTeacherAuthorize(@Body fetchTeacherAuthorizeReq req);

    @POST(value = "teacher/updateProfile")
    Call<updateTeacherProfileResp> updateTeacherProfile(@Body updateTeacherProfileReq req);

    @POST(value = "teacher/authenticate")
    Call<recommendAuthenticateResp> recommendAuthenticate(@Body recommendAuthenticateReq req);
}
