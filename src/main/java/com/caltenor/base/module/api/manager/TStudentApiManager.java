/*
 * Wraps the teacher-side student endpoints: setting a student's remarks, fetching a student's exam
 * list, paging through the teacher's students and unbinding a student. Each plain method fills a
 * new request object with its arguments, calls the matching method on mService and returns the
 * call inside an ApiRequestHandler. Each Rx variant defers that plain method into an Observable
 * via ApiRequests.subscribe. All state lives in the single static instance and its mService, which
 * initApi has to assign before any request is made.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TStudentApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.Tstudent;

import rx.Observable;

public class TStudentApiManager extends BaseApiManager<TStudentApiService> {
    private static TStudentApiManager sInstance = new TStudentApiManager();

    public static TStudentApiManager getInstance() {
        return sInstance;
    }

    @Override
    protected void initApi() {
        // The service object comes from the inherited Retrofit instance; request methods cast
        // mService and call it directly, so they fail with NullPointerException if this step has
        // not run.
        this.mService = TStudentApiManager.this.getRetrofit().create(TStudentApiService.class);
    }

    public ApiRequestHandler<Tstudent.setStudentRemarksResp> requestSetStudentRemarks(int stuId, String remarks) {
        Tstudent.setStudentRemarksReq req = new Tstudent.setStudentRemarksReq();
        req.stuId = stuId;
        // remarks is stored as passed, including null or an empty string; nothing here trims or
        // validates it.
        req.remarks = remarks;
        return new ApiRequestHandler<>(((TStudentApiService) this.mService).requestSetStudentRemarks(req));
    }

    public Observable<Tstudent.setStudentRemarksResp> requestSetStudentRemarksRx(int stuId, String remarks) {
        // The request is rebuilt on each subscription because Observable.create invokes the
        // OnSubscribe lambda per subscriber, capturing stuId and remarks from this call.
        return Observable.create((Observable.OnSubscribe<Tstudent.setStudentRemarksResp>) e -> ApiRequests.subscribe(e, TStudentApiManager.this.requestSetStudentRemarks(stuId, remarks)));
    }

    public ApiRequestHandler<Tstudent.fetchStudentExamListResp> requestStudentExamList(int stuId) {
        Tstudent.fetchStudentExamListReq req = new Tstudent.fetchStudentExamListReq();
        req.stuId = stuId;
        return new ApiRequestHandler<>(((TStudentApiService) this.mService).requestStudentExamList(req));
    }

    public Observable<Tstudent.fetchStudentExamListResp> requestStudentExamListRX(int stuId) {
        return Observable.create((Observable.OnSubscribe<Tstudent.fetchStudentExamListResp>) e -> ApiRequests.subscribe(e, TStudentApiManager.this.requestStudentExamList(stuId)));
    }

    public ApiRequestHandler<Tstudent.teacherStudentListResp> requestTeacherStudentList(int page) {
        Tstudent.teacherStudentListReq req = new Tstudent.teacherStudentListReq();
        // The page number goes into the request untouched; the caller tracks which page comes
        // next.
        req.page = page;
        return new ApiRequestHandler<>(((TStudentApiService) this.mService).requestTeacherStudentList(req));
    }

    public Observable<Tstudent.teacherStudentListResp> requestTeacherStudentListRX(int page) {
        return Observable.create((Observable.OnSubscribe<Tstudent.teacherStudentListResp>) e -> ApiRequests.subscribe(e, TStudentApiManager.this.requestTeacherStudentList(page)));
    }

    public ApiRequestHandler<Tstudent.unbindStudentResp> requestUnbindStudent(int stuId) {
        Tstudent.unbindStudentReq req = new Tstudent.unbindStudentReq();
        req.stuId = stuId;
        return new ApiRequestHandler<>(((TStudentApiService) this.mService).requestUnbindStudent(req));
    }

    public Observable<Tstudent.unbindStudentResp> requestUnbindStudentRX(int stuId) {
        // Each subscriber to this Observable sends its own unbind request for the same stuId, so
        // subscribing twice issues the call twice.
        return Observable.create((Observable.OnSubscribe<Tstudent.unbindStudentResp>) e -> ApiRequests.subscribe(e, TStudentApiManager.this.requestUnbindStudent(stuId)));
    }
}
