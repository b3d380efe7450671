package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Tstudent.*;

/**
 * 老师端学生接口
 */
public interface TStudentApiService {

    /**
     * 获取教师名下学生列表
     *
     * @param req
     * @return
     */
    @POST(value = "student/studentsList")
    Call<teacherStudentListResp> requestTeacherStudentList(@Body teacherStudentListReq req);

    /**
     * 设置学生备注
     *
     * @param req
     * @return
     */
    @POST(value = "student/set-remarks")
    Call<setStudentRemarksResp> requestSetStudentRemarks(@Body setStudentRemarksReq req);

    /**
     * 获取学生考试列表
     *
     * @param req
     * @return
     */
    @POST(value = "student/allExamList")
    Call<fetchStudentExamListResp> requestStudentExamList(@Body fetchStudentExamListReq req);

    /**
     * 解绑学生
     *
     * @param req
     * @return
     */
    @POST(value = "student/unbind")
    Call<unbindStudentResp> requestUnbindStudent(@Body unbindStudentReq req);
}
