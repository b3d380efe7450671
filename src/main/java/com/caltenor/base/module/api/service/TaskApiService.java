/*
 * Declares the task endpoints: fetching daily and stage task lists and the daily rules, uploading
 * a task video, punch-clock check-ins, practice and free-practice submissions, danmaku refresh and
 * stage-task completion. Every method posts one request object as the body, which the converter on
 * the Retrofit instance serializes, and returns a Call for the matching response type. All paths
 * sit under task/ and resolve against the base URL.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Task.*;

/**
 * Retrofit.create builds the implementation; a returned Call can be executed or enqueued only
 * once, so clone it to retry.
 */
public interface TaskApiService {

    /**
     * 同步获取每日任务列表
     *
     * @param fetchTodayTaskReq
     * @return
     */
    @POST(value = "task/today-task")
    Call<FetchTodayTaskResp> fetechDailyTasks(@Body FetchTodayTaskReq fetchTodayTaskReq);

    /**
     * 同步获取阶段任务列表
     *
     * @param fetchStageTaskReq
     * @return
     */
    @POST(value = "task/stage-task")
    Call<FetchStageTaskResp> fetechStageTasks(@Body FetchStageTaskReq fetchStageTaskReq);

    /**
     * 获取每日任务规则
     *
     * @param fetchTaskRuleReq
     * @return
     */
    @POST(value = "task/today-task-rule")
    Call<FetchTodayTaskRuleResp> fetchTaskRule(@Body FetchTodayTaskRuleReq fetchTaskRuleReq);

    /**
     * 上传任务视频
     *
     * @return
     */
    @POST(value = "task/upload-work")
    Call<TaskUploadWorkResp> requestUploadTaskVideo(@Body TaskUploadWorkReq fetchUploadResp);

    /*未唱题打卡任务*/
    @POST(value = "task/punch-clock")
    Call<PunchClockTaskResp> requestPunchTask(@Body PunchClockTaskReq statusReq);

    /*练习得匹配*/
    @POST(value = "task/practice")
    Call<PracticeTodayTaskResp> submitPracticeRecord(@Body PracticeTodayTaskReq statusReq);

    /*自由练歌*/
    @POST(value = "task/free-practice")
    Call<DailyFreePracticeResp> submitLocalFreePractice(@Body DailyFreePracticeReq freePracticeReq);

    /*刷新弹幕*/
    @POST(value = "task/get-danmaku")
    Call<FetchTaskDanmakuResp> fetchDanmakuList(@Body FetchTaskDanmakuReq danmakuReq);

    /*完成阶段任务*/
    @POST(value = "task/complete-task")
    Call<CompleteStageTaskResp> requestCompleteTask(@Body CompleteStageTaskReq taskRuleReq);
}
