/*
 * Singleton client that asks for the subject list through the service built in initApi once
 * setApiFactory has run.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.SubjectApiService;
import com.caltenor.proto.Subject;

public class SubjectApiManager extends BaseApiManager<SubjectApiService> {
    private static SubjectApiManager ourInstance = new SubjectApiManager();

    public static SubjectApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        mService = mApiFactory.getRetrofit().create(SubjectApiService.class);
    }

    public ApiRequestHandler<Subject.FetchSubjectListResp> fetchSubjectList(int category) {
        // No fields are set on this request here, so every call sends the same message.
        Subject.FetchSubjectListReq req = new Subject.FetchSubjectListReq();
        return new ApiRequestHandler<>(mService.fetchSubjectList(req));
    }
}
