/*
 * Builds requests for column, column-term and term-message endpoints, and for code redemption,
 * likes and audio play counts. Each method fills one TeacherColumn request message with its
 * arguments and wraps the matching TeacherColumnApiService call in an ApiRequestHandler. Ids, page
 * numbers and text are copied unchanged, with no range or null checks. The single instance is
 * created at class load, and mService is assigned in initApi.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TeacherColumnApiService;
import com.caltenor.proto.TeacherColumn.*;

public class TeacherColumnApiManager extends BaseApiManager<TeacherColumnApiService> {
    /**
     * The only instance. The private constructor below leaves getInstance as the way to reach it.
     */
    private static TeacherColumnApiManager ourInstance = new TeacherColumnApiManager();

    private TeacherColumnApiManager() {
    }

    public static TeacherColumnApiManager getInstance() {
        return ourInstance;
    }


    /**
     * 兑换专栏
     */
    public ApiRequestHandler<exchangeColumnResp> exchange(String code) {
        exchangeColumnReq req = new exchangeColumnReq();
        // The code is copied into the request without a null or empty check.
        req.code = code;
        return new ApiRequestHandler<>(mService.exchange(req));
    }

    /**
     * 获取专栏详情
     */
    public ApiRequestHandler<fetchColumnInfoResp> fetchColumnInfo(int columnId) {
        fetchColumnInfoReq req = new fetchColumnInfoReq();
        req.columnId = columnId;
        return new ApiRequestHandler<>(mService.fetchColumnInfo(req));
    }

    /**
     * 获取公开课程(栏)
     */
    public ApiRequestHandler<fetchColumnListResp> fetchColumnList(int page) {
        fetchColumnListReq req = new fetchColumnListReq();
        // page is copied unchanged, and no lower bound is enforced here.
        req.page = page;
        return new ApiRequestHandler<>(mService.fetchColumnList(req));
    }


    /**
     * 拉取某个课程所有章节信息
     */
    public ApiRequestHandler<fetchColumnTermListResp> fetchColumnTermInfo(int columnId) {
        // Builds the same fetchColumnTermListReq as fetchColumnTermList, but hands it to the
        // service's fetchColumnTermInfo. The two methods differ only in which service method
        // receives the request.
        fetchColumnTermListReq req = new fetchColumnTermListReq();
        req.columnId = columnId;
        return new ApiRequestHandler<>(mService.fetchColumnTermInfo(req));
    }

    /**
     * 拉取某个课程所有章节信息
     */
    public ApiRequestHandler<fetchColumnTermListResp> fetchColumnTermList(int columnId) {
        fetchColumnTermListReq req = new fetchColumnTermListReq();
        req.columnId = columnId;
        return new ApiRequestHandler<>(mService.fetchColumnTermList(req));
    }

    /**
     * 拉取我的课程(栏)
     */
    public ApiRequestHandler<fetchMyColumnListResp> fetchMyLession(int page) {
        // Reuses the column-list request shape for the user's own list; only page is set.
        fetchMyColumnListReq req = new fetchMyColumnListReq();
        req.page = page;
        return new ApiRequestHandler<>(mService.fetchMyLession(req));
    }

    /**
     * 拉取课程章节详情
     *
     * @param columnTermId 课程id
     */
    public ApiRequestHandler<fetchColumnTermInfoResp> fetchTermInfo(int columnTermId) {
        fetchColumnTermInfoReq req = new fetchColumnTermInfoReq();
        // The id fills columnTermId, so it selects one term rather than a whole column.
        req.columnTermId = columnTermId;
        return new ApiRequestHandler<>(mService.fetchTermInfo(req));
    }

    /**
     * @param page   页码
     * @param termId 章节id
     */
    public ApiRequestHandler<fetchColumnTermMsgLIstResp> fetchTermMsgs(int page, int termId) {
        fetchColumnTermMsgLIstReq req = new fetchColumnTermMsgLIstReq();
        req.page = page;
        // termId is written to the request's columnTermId field, whereas sendTermMsg writes its id
        // to a field named termId.
        req.columnTermId = termId;
        return new ApiRequestHandler<>(mService.fetchTermMsgs(req));
    }

    @Override
    protected void initApi() {
        // Uses the inherited createApi helper instead of calling the factory's Retrofit directly,
        // as the other managers here do.
        mService = createApi(TeacherColumnApiService.class);
    }

    /**
     * 给留言点赞
     *
     * @param msgId 留言ID
     */
    public ApiRequestHandler<likeColumnTermMsgResp> likeTermMsg(int msgId) {
        likeColumnTermMsgReq req = new likeColumnTermMsgReq();
        // Only the message id goes into the request; no term or column id is attached.
        req.msgId = msgId;
        return new ApiRequestHandler<>(mService.likeTermMsg(req));
    }

    /**
     * 更新语音播放次数
     */
    public ApiRequestHandler<playedColumnTermAudioResp> playedAudio(int columnTermId) {
        playedColumnTermAudioReq req = new playedColumnTermAudioReq();
        // Identifies the played audio by its columnTermId alone.
        req.columnTermId = columnTermId;
        return new ApiRequestHandler<>(mService.playedAudio(req));
    }

    /**
     * 发送留言
     */
    public ApiRequestHandler<addColumnTermMsgResp> sendTermMsg(int termId, String content) {
        addColumnTermMsgReq req = new addColumnTermMsgReq();
        req.termId = termId;
        // content is copied as given, with no empty or length check here.
        req.content = content;
        return new ApiRequestHandler<>(mService.sendTermMsg(req));
    }
}
