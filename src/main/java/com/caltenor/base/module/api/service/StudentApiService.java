/*
 * Declares four student endpoints under the student/ path: profile fetch, address update, an
 * exam-record query through student/all-exams and an authority request through student/authority.
 * Each method posts its request type as the body and returns a Call for the matching response; a
 * Call runs only once, so clone it to repeat a request.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Student.*;

public interface StudentApiService {

    /**
     * 请求获取用户档案
     *
     * @param fetchProfileReq
     * @return
     */
    @POST(value = "student/get-profile")
    Call<FetchProfileResp> fetchProfile(@Body FetchProfileReq fetchProfileReq);

    /**
     * 设置收获地址
     *
     * @param setAddressReq
     * @return
     */
    @POST(value = "student/set-address")
    Call<SetAddressResp> setAddress(@Body SetAddressReq setAddressReq);

    /**
     * 查询考级成绩
     *
     * @param fetchExamRecordsReq
     * @return
     */
    @POST(value = "student/all-exams")
    Call<FetchExamRecordsResp> fetchRecords(@Body FetchExamRecordsReq fetchExamRecordsReq);

    /**
     * 考级-获取考级权限
     *
     * @param req
     * @return
     */
    @POST(value = "student/authority")
    Call<AuthorityResp> requestAuthority(@Body AuthorityReq req);
}
