/*
 * Declares one endpoint that posts FetchGradeListReq to grade/get-grade-list and yields a Call
 * whose body Retrofit converts to FetchGradeListResp.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Grade.*;

public interface GradeApiService {

    /**
     * 考级-年级列表
     *
     * @param fetchGradeListReq
     * @return
     */
    @POST(value = "grade/get-grade-list")
    Call<FetchGradeListResp> fetchGradeList(@Body FetchGradeListReq fetchGradeListReq);
}
