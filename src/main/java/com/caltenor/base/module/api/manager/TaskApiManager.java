/*
 * Sends task and practice data: uploading locally kept free-practice records, fetching danmaku for
 * a video, reading today's task rules, daily tasks and stage tasks, and reporting practice
 * results, stage completion, task videos and punch-clock events. Each method builds a new request
 * object, copies its arguments into it, calls the matching mService method and wraps the call in
 * an ApiRequestHandler. The single instance created at class load owns mService, which initApi
 * fills through the inherited createApi before any request.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TaskApiService;
import com.caltenor.proto.Task;

import java.util.List;

public class TaskApiManager extends BaseApiManager<TaskApiService> {
    private static TaskApiManager ourInstance = new TaskApiManager();

    private TaskApiManager() {
    }

    public static TaskApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        // createApi is inherited and is called without a cast here, so mService is used below
        // directly as TaskApiService.
        mService = createApi(TaskApiService.class);
    }

    /**
     * 提交本地的自由练习记录到线上服务器
     */
    public ApiRequestHandler<Task.DailyFreePracticeResp> submitLocalPracticeInfo(List<Task.FreePractice> values) {
        Task.DailyFreePracticeReq dailyFreePracticeReq = new Task.DailyFreePracticeReq();
        // The presized toArray copies the list in order, so three FreePractice entries become an
        // array of length three; an empty list sends an empty array, and a null list throws
        // NullPointerException here.
        dailyFreePracticeReq.freePractice = values.toArray(new Task.FreePractice[values.size()]);
        return new ApiRequestHandler<>(mService.submitLocalFreePractice(dailyFreePracticeReq));
    }

    /**
     * 获取弹幕列表
     *
     * @param videoId 视频id
     */
    public ApiRequestHandler<Task.FetchTaskDanmakuResp> fetchDanmakuList(int videoId) {
        Task.FetchTaskDanmakuReq req = new Task.FetchTaskDanmakuReq();
        req.videoId = videoId;
        return new ApiRequestHandler<>(mService.fetchDanmakuList(req));
    }

    /**
     * 获取今日任务规则
     */
    public ApiRequestHandler<Task.FetchTodayTaskRuleResp> fetchTodayTaskRules() {
        Task.FetchTodayTaskRuleReq req = new Task.FetchTodayTaskRuleReq();
        // The rule request carries no fields; only its type selects the endpoint.
        return new ApiRequestHandler<>(mService.fetchTaskRule(req));
    }

    /**
     * 获取日常任务
     */
    public ApiRequestHandler<Task.FetchTodayTaskResp> fetechDailyTasks() {
        Task.FetchTodayTaskReq req = new Task.FetchTodayTaskReq();
        return new ApiRequestHandler<>(mService.fetechDailyTasks(req));
    }


    /**
     * 获取闯关任务列表
     */
    public ApiRequestHandler<Task.FetchStageTaskResp> fetechStageTasks() {
        Task.FetchStageTaskReq req = new Task.FetchStageTaskReq();
        return new ApiRequestHandler<>(mService.fetechStageTasks(req));
    }

    /**
     * 提交日常任务的练习成果
     */
    public ApiRequestHandler<Task.PracticeTodayTaskResp> submitPracticeRecord(int taskId, int exerciseTime, int eventTime) {
        Task.PracticeTodayTaskReq practiceTodayTaskReq = new Task.PracticeTodayTaskReq();
        // exerciseTime and eventTime are ints copied as given, so the caller picks their unit, and
        // no check ties them to each other.
        practiceTodayTaskReq.exerciseTime = exerciseTime;
        practiceTodayTaskReq.taskId = taskId;
        practiceTodayTaskReq.eventTime = eventTime;
        return new ApiRequestHandler<>(mService.submitPracticeRecord(practiceTodayTaskReq));
    }

    /**
     * 提交通关任务
     */
    public ApiRequestHandler<Task.CompleteStageTaskResp> requestCompleteTask(int taskId) {
        Task.CompleteStageTaskReq req = new Task.CompleteStageTaskReq();
        req.taskId = taskId;
        return new ApiRequestHandler<>(mService.requestCompleteTask(req));
    }

    /**
     * 上传任务视频
     */
    public ApiRequestHandler<Task.TaskUploadWorkResp> requestUploadTaskVideo(int taskId, String videoPath, int duration) {
        Task.TaskUploadWorkReq req = new Task.TaskUploadWorkReq();
        req.duration = duration;
        req.taskId = taskId;
        req.videoPath = videoPath;
        // Only the path string is put in the request; the file at videoPath is not read or checked
        // here.
        return new ApiRequestHandler<>(mService.requestUploadTaskVideo(req));
    }

    /**
     * 打卡任务行为上报
     */
    public ApiRequestHandler<Task.PunchClockTaskResp> requestPunchTask(int taskId) {
        Task.PunchClockTaskReq req = new Task.PunchClockTaskReq();
        req.taskId = taskId;
        // taskId is the only value reported, so repeated calls send identical requests.
        return new ApiRequestHandler<>(mService.requestPunchTask(req));
    }
}
