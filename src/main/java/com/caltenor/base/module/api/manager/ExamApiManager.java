/*
 * Singleton client for exam requests. Each method fills a protobuf request from its arguments,
 * passes it to the service built in initApi, and returns the wrapped call in an ApiRequestHandler.
 * setApiFactory must be called first, or mService is still null.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.ExamApiService;
import com.caltenor.proto.Data;
import com.caltenor.proto.Exam;

import java.util.List;

public class ExamApiManager extends BaseApiManager<ExamApiService> {
    private static ExamApiManager ourInstance = new ExamApiManager();

    public static ExamApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        mService = mApiFactory.getRetrofit().create(ExamApiService.class);
    }

    public ApiRequestHandler<Exam.FetchExamInfoResp> fetchExamInfo(int examId) {
        Exam.FetchExamInfoReq req = new Exam.FetchExamInfoReq();
        req.examId = examId;
        return new ApiRequestHandler<>(mService.fetchExamInfo(req));
    }

    /**
     * The caller builds the whole request, and it is sent exactly as given.
     */
    public ApiRequestHandler<Exam.RegisterExamResp> registerExam(Exam.RegisterExamReq req) {
        return new ApiRequestHandler<>(mService.registerExam(req));
    }

    public ApiRequestHandler<Exam.SaveExamVideoResp> saveExamVideo(int examId, List<Data.VideoInfo> videos) {
        Exam.SaveExamVideoReq req = new Exam.SaveExamVideoReq();
        req.examId = examId;
        // Keeps list order: three videos give a three-element array, and an empty list gives a
        // zero-length one.
        req.videoInfos = videos.toArray(new Data.VideoInfo[videos.size()]);
        return new ApiRequestHandler<>(mService.saveExamVideo(req));
    }

    public ApiRequestHandler<Exam.ResetExamStatusResp> resetExamStatus(int examId) {
        Exam.ResetExamStatusReq req = new Exam.ResetExamStatusReq();
        req.examId = examId;
        return new ApiRequestHandler<>(mService.resetExamStatus(req));
    }
}
