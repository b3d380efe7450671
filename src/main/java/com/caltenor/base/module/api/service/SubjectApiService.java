/*
 * Declares one endpoint that posts FetchSubjectListReq to subject/get-subject-list and returns a
 * Call producing FetchSubjectListResp.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Subject.*;

public interface SubjectApiService {

    /**
     * 考级-获取科目列表
     *
     * @param req
     * @return
     */
    @POST(value = "subject/get-subject-list")
    Call<FetchSubjectListResp> fetchSubjectList(@Body FetchSubjectListReq req);
}
