package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Ttask.*;

/**
 * Teacher task endpoints. These paths are camelCase and share the task/ prefix with the hyphenated
 * paths in TaskApiService. The server that handles them depends on the base URL of the Retrofit
 * instance that creates each interface. requestTaskTimeline sends fetchStuExerciseBookReq to
 * task/getTaskTimeline, so the message names do not follow the path. Every method returns a
 * one-shot Call, so clone it to resend.
 */
public interface TTaskApiService {

    /**
     * 批改作业
     *
     * @param req
     * @return
     */
    @POST(value = "task/reviewJob")
    Call<teacherReviewJobResp> requestReviewJob(@Body teacherReviewJobReq req);

    /**
     * 布置作业
     *
     * @param req
     * @return
     */
    @POST(value = "task/assignTask")
    Call<teacherAssignTaskResp> requestAssignTask(@Body teacherAssignTaskReq req);

    /**
     * 作业模板列表
     */

    @POST(value = "task/taskTemplateList")
    Call<taskTemplateListResp> requestTemplateList(@Body taskTemplateListReq req);

    /**
     * 创建作业模板
     *
     * @param req
     * @return
     */
    @POST(value = "task/createTaskTemplate")
    Call<createTaskTemplateResp> requestCreateTemplate(@Body createTaskTemplateReq req);

    /**
     * 更新作业模板
     *
     * @param req
     * @return
     */
    @POST(value = "task/updateTaskTemplate")
    Call<updateTaskTemplateResp> requestUpdateTemplate(@Body updateTaskTemplateReq req);


    /**
     * 删除作业模板
     *
     * @param req
     * @return
     */
    @POST(value = "task/delTaskTemplate")
    Call<delTaskTemplateResp> requestDeleteTemplate(@Body delTaskTemplateReq req);

    /**
     * 查询作业记录
     *
     * @param req
     * @return
     */
    @POST(value = "task/taskRecord")
    Call<taskRecordResp> requestTaskRecord(@Body taskRecordReq req);

    /**
     * 查询未评论的作业记录
     *
     * @param req
     * @return
     */
    @POST(value = "task/noComment")
    Call<taskNoCommentResp> requestTaskNoComment(@Body taskNoCommentReq req);

    /**
     * 记录/历史作品
     *
     * @param req
     * @return
     */
    @POST(value = "task/historyDemo")
    Call<taskHistoryDemoResp> requestHistoryDemo(@Body taskHistoryDemoReq req);


    /**
     * 更新历史作品
     *
     * @param req
     * @return
     */
    @POST(value = "task/updateHistoryDemo")
    Call<updateHistoryDemoResp> requestUpdateHistoryDemo(@Body updateHistoryDemoReq req);

    /**
     * 删除历史作品
     *
     * @param req
     * @return
     */
    @POST(value = "task/delHistoryDemo")
    Call<delHistoryDemoResp> requestDelHistoryDemo(@Body delHistoryDemoReq req);

    /**
     * 学生档案-课本/时间轴
     *
     * @param req
     * @return
     */
    @POST(value = "task/getTaskTimeline")
    Call<fetchStuExerciseBookResp> requestTaskTimeline(@Body fetchStuExerciseBookReq req);

    /**
     * 获取专业一级作业分类
     *
     * @param req
     * @return
     */
    @POST(value = "task/getJobType")
    Call<fetchTaskJobTypeResp> requestTaskJobType(@Body fetchTaskJobTypeReq req);
}
