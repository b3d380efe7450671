/*
 * Sends the teacher-side homework requests: template create, update, delete and list, assigning
 * work to students, uncommented and reviewed work lists, exercise-book timelines, job types,
 * reviews and demo history. Each operation comes as a pair: a plain method fills a request message
 * from its arguments and wraps the service call in an ApiRequestHandler, and an RX twin defers
 * that same call into an Observable through ApiRequests.subscribe. One shared instance holds the
 * service created in initApi, and two RX methods keep their last response in fields so they can
 * answer from memory.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TTaskApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;

import rx.Observable;

public class TTaskApiManager extends BaseApiManager<TTaskApiService> {
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares one
     * service and the same cached responses.
     */
    private static TTaskApiManager sInstance = new TTaskApiManager();

    /**
     * Private so that sInstance stays the only instance.
     */
    private TTaskApiManager() {
    }

    public static TTaskApiManager getInstance() {
        return sInstance;
    }

    @Override
    protected void initApi() {
        // Every request method below calls mService, and this is where it is set from the Retrofit
        // instance, so this must run before any request is built.
        mService = getRetrofit().create(TTaskApiService.class);
    }


    // ----------------------------------------------------------------------------------

    /**
     * 添加作业模板
     */
    public ApiRequestHandler<Ttask.createTaskTemplateResp> requestCreateTemplate(Ttask.TaskTemplate taskInfo) {
        // The pattern for every plain method: a new request message is built on each call, filled
        // only from the arguments, and the service call is handed to ApiRequestHandler without
        // being sent here.
        Ttask.createTaskTemplateReq req = new Ttask.createTaskTemplateReq();
        req.taskInfo = taskInfo;
        return new ApiRequestHandler<>(mService.requestCreateTemplate(req));
    }

    public Observable<Ttask.createTaskTemplateResp> requestCreateTemplateRX(Ttask.TaskTemplate taskInfo) {
        // Observable.create runs the lambda only on subscription, so no request exists until then
        // and each new subscriber builds and sends its own request.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestCreateTemplate(taskInfo)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 更新作业模板
     */
    public ApiRequestHandler<Ttask.updateTaskTemplateResp> requestUpdateTemplate(Ttask.TaskTemplate taskInfo) {
        Ttask.updateTaskTemplateReq req = new Ttask.updateTaskTemplateReq();
        req.taskInfo = taskInfo;
        return new ApiRequestHandler<>(mService.requestUpdateTemplate(req));
    }

    public Observable<Ttask.updateTaskTemplateResp> requestUpdateTemplateRX(Ttask.TaskTemplate taskInfo) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestUpdateTemplate(taskInfo)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 删除作业模板
     */
    public ApiRequestHandler<Ttask.delTaskTemplateResp> requestDeleteTemplate(int templateId) {
        Ttask.delTaskTemplateReq req = new Ttask.delTaskTemplateReq();
        // Only the id goes into the request; the template's other fields are not needed to delete
        // it.
        req.templateId = templateId;
        return new ApiRequestHandler<>(mService.requestDeleteTemplate(req));
    }

    public Observable<Ttask.delTaskTemplateResp> requestDeleteTemplateRX(int templateId) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestDeleteTemplate(templateId)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 展开作业模板列表
     */
    public ApiRequestHandler<Ttask.taskTemplateListResp> requestTemplateList(int page) {
        Ttask.taskTemplateListReq req = new Ttask.taskTemplateListReq();
        // The page number is passed through as given, with no range check on this side.
        req.page = page;
        return new ApiRequestHandler<>(mService.requestTemplateList(req));
    }

    public Observable<Ttask.taskTemplateListResp> requestTemplateListRX(int page) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestTemplateList(page)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 布置作业
     */
    public ApiRequestHandler<Ttask.teacherAssignTaskResp> requestAssignTask(int[] stuId, Ttask.TaskTemplate taskInfo, boolean saveTemplate) {
        Ttask.teacherAssignTaskReq req = new Ttask.teacherAssignTaskReq();
        req.stuId = stuId;
        req.taskInfo = taskInfo;
        // The template-saving choice travels inside the same assignment request, so the caller
        // does not also need requestCreateTemplate.
        req.saveTemplate = saveTemplate;
        return new ApiRequestHandler<>(mService.requestAssignTask(req));
    }

    public Observable<Ttask.teacherAssignTaskResp> requestAssignTaskRX(int[] stuId, Ttask.TaskTemplate taskInfo, boolean saveTemplate) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestAssignTask(stuId, taskInfo, saveTemplate)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 展开未点评作业列表
     */
    private Ttask.taskNoCommentResp lastTaskNoCommentRespFirst;

    /**
     * Always goes to the service; only the RX variant below reads or writes
     * lastTaskNoCommentRespFirst.
     */
    public ApiRequestHandler<Ttask.taskNoCommentResp> requestTaskNoComment(int page) {
        Ttask.taskNoCommentReq req = new Ttask.taskNoCommentReq();
        req.page = page;
        return new ApiRequestHandler<>(mService.requestTaskNoComment(req));
    }

    /**
     * The cache is used only when all three hold: useCache is true, page is 1 and a page-1
     * response was stored earlier. For example, (1, true) after a stored response emits it and
     * completes with no request, while (2, true) or (1, false) always sends a request.
     */
    public Observable<Ttask.taskNoCommentResp> requestTaskNoCommentRX(int page, boolean useCache) {
        return Observable.create(subscriber -> {
            if (useCache && page == 1 && lastTaskNoCommentRespFirst != null) {
                // A subscriber that has already left gets no value; onCompleted is still called on
                // the cache path.
                if (!subscriber.isUnsubscribed()) subscriber.onNext(lastTaskNoCommentRespFirst);
                subscriber.onCompleted();
            } else {
                // The callback updates the cache only for page 1. A page-1 response replaces the
                // stored one, while a page-3 response assigns the field to itself, so later pages
                // never overwrite the first-page cache.
                ApiRequests.subscribe(subscriber, requestTaskNoComment(page), response -> lastTaskNoCommentRespFirst = page == 1 ? response : lastTaskNoCommentRespFirst);
            }
        });
    }

    // ----------------------------------------------------------------------------------

    /**
     * 展开作业历史点评记录
     */
    public ApiRequestHandler<Ttask.taskRecordResp> requestTaskRecord(int stuId, int page) {
        Ttask.taskRecordReq req = new Ttask.taskRecordReq();
        req.stuId = stuId;
        req.page = page;
        return new ApiRequestHandler<>(mService.requestTaskRecord(req));
    }

    public Observable<Ttask.taskRecordResp> requestTaskRecordRX(int stuId, int page) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestTaskRecord(stuId, page)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 获取学生练习本时间线
     */
    public ApiRequestHandler<Ttask.fetchStuExerciseBookResp> requestTaskTimeline(int eId) {
        Ttask.fetchStuExerciseBookReq req = new Ttask.fetchStuExerciseBookReq();
        req.eId = eId;
        return new ApiRequestHandler<>(mService.requestTaskTimeline(req));
    }

    public Observable<Ttask.fetchStuExerciseBookResp> requestTaskTimelineRX(int eId) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestTaskTimeline(eId)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 获取作业类型列表
     */
    private Ttask.fetchTaskJobTypeResp lastFetchTaskJobTypeResp;

    /**
     * The request carries no fields, and this method never touches the cached job-type response.
     */
    public ApiRequestHandler<Ttask.fetchTaskJobTypeResp> requestTaskJobType() {
        Ttask.fetchTaskJobTypeReq req = new Ttask.fetchTaskJobTypeReq();
        return new ApiRequestHandler<>(mService.requestTaskJobType(req));
    }

    /**
     * The whole job-type response is cached regardless of arguments. With useCache false the
     * request is always sent and its response still refreshes the cache, so a later call with
     * useCache true sees the newest list.
     */
    public Observable<Ttask.fetchTaskJobTypeResp> requestTaskJobTypeRX(boolean useCache) {
        return Observable.create(subscriber -> {
            if (useCache && lastFetchTaskJobTypeResp != null) {
                if (!subscriber.isUnsubscribed()) subscriber.onNext(lastFetchTaskJobTypeResp);
                subscriber.onCompleted();
            } else {
                // The callback stores each response it receives, replacing any earlier one.
                ApiRequests.subscribe(subscriber, requestTaskJobType(), response -> lastFetchTaskJobTypeResp = response);
            }
        });
    }

    // ----------------------------------------------------------------------------------

    /**
     * 作业点评
     */
    public ApiRequestHandler<Ttask.teacherReviewJobResp> requestReviewJob(int taskId, Data.Danmaku[] danmaku, int stars, Ttask.TaskTemplate taskInfo) {
        Ttask.teacherReviewJobReq req = new Ttask.teacherReviewJobReq();
        req.taskId = taskId;
        req.danmaku = danmaku;
        // The star count is sent as given, with no bounds check here.
        req.stars = stars;
        // The template travels with the review in the same request, next to the danmaku array and
        // stars.
        req.taskInfo = taskInfo;
        return new ApiRequestHandler<>(mService.requestReviewJob(req));
    }

    public Observable<Ttask.teacherReviewJobResp> requestReviewJobRX(int taskId, Data.Danmaku[] danmaku, int stars, Ttask.TaskTemplate taskInfo) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestReviewJob(taskId, danmaku, stars, taskInfo)));
    }

    // ----------------------------------------------------------------------------------


    /**
     * 展开演示历史列表
     */
    public ApiRequestHandler<Ttask.taskHistoryDemoResp> requestHistoryDemo(int page) {
        Ttask.taskHistoryDemoReq req = new Ttask.taskHistoryDemoReq();
        req.page = page;
        return new ApiRequestHandler<>(mService.requestHistoryDemo(req));
    }

    public Observable<Ttask.taskHistoryDemoResp> requestHistoryDemoRX(int page) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestHistoryDemo(page)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 修改演示历史
     */
    public ApiRequestHandler<Ttask.updateHistoryDemoResp> requestUpdateHistoryDemo(int historyDemoId, String title) {
        Ttask.updateHistoryDemoReq req = new Ttask.updateHistoryDemoReq();
        req.historyDemoId = historyDemoId;
        // The title is passed through unchanged, with no trimming or empty check.
        req.title = title;
        return new ApiRequestHandler<>(mService.requestUpdateHistoryDemo(req));
    }

    public Observable<Ttask.updateHistoryDemoResp> requestUpdateHistoryDemoRX(int historyDemoId, String title) {
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestUpdateHistoryDemo(historyDemoId, title)));
    }

    // ----------------------------------------------------------------------------------

    /**
     * 删除演示历史
     */
    public ApiRequestHandler<Ttask.delHistoryDemoResp> requestDelHistoryDemo(int historyDemoId) {
        Ttask.delHistoryDemoReq req = new Ttask.delHistoryDemoReq();
        // Only the history id is sent, matching the update call above, which is keyed by the same
        // id.
        req.historyDemoId = historyDemoId;
        return new ApiRequestHandler<>(mService.requestDelHistoryDemo(req));
    }

    public Observable<Ttask.delHistoryDemoResp> requestDelHistoryDemoRX(int historyDemoId) {
        // Like the other uncached RX methods, each subscription here sends a new delete request.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestDelHistoryDemo(historyDemoId)));
    }
}
