/*
 * Declares four exam endpoints for registering, fetching info, saving a video and resetting
 * status, each posting its request type as the body and returning a Call for the matching response
 * type. Nothing is sent until that Call is executed or enqueued.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Exam.*;

public interface ExamApiService {

    @POST(value = "exam/register")
    Call<RegisterExamResp> registerExam(@Body RegisterExamReq req);

    @POST(value = "exam/get-info")
    Call<FetchExamInfoResp> fetchExamInfo(@Body FetchExamInfoReq req);

    @POST(value = "exam/save-video")
    Call<SaveExamVideoResp> saveExamVideo(@Body SaveExamVideoReq req);

    @POST(value = "exam/reset-status")
    Call<ResetExamStatusResp> resetExamStatus(@Body ResetExamStatusReq req);

}
