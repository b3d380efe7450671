/*
 * Singleton client for a student's own data: profile, exam records, authority requests and
 * address. Each method fills a protobuf request, calls the service that initApi builds when
 * setApiFactory runs, and returns the call wrapped in an ApiRequestHandler.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.StudentApiService;
import com.caltenor.proto.Data;
import com.caltenor.proto.Student;

public class StudentApiManager extends BaseApiManager<StudentApiService> {
    private static StudentApiManager ourInstance = new StudentApiManager();

    public static StudentApiManager getInstance() {
        return ourInstance;
    }

    private StudentApiManager() {
        super();
    }

    @Override
    protected void initApi() {
        mService = createApi(StudentApiService.class);
    }


    /**
     * Sends an empty request; fetchRecords below does the same for exam records.
     */
    public ApiRequestHandler<Student.FetchProfileResp> fetchProfile() {
        Student.FetchProfileReq req = new Student.FetchProfileReq();
        return new ApiRequestHandler<>(mService.fetchProfile(req));
    }

    public ApiRequestHandler<Student.FetchExamRecordsResp> fetchRecords() {
        Student.FetchExamRecordsReq req = new Student.FetchExamRecordsReq();
        return new ApiRequestHandler<>(mService.fetchRecords(req));
    }

    public ApiRequestHandler<Student.AuthorityResp> requestAuthority(String certId, Data.Authority authInfo) {
        Student.AuthorityReq req = new Student.AuthorityReq();
        // certId is stored in the request's name field, next to the authority details.
        req.name = certId;
        req.authinfo = authInfo;
        return new ApiRequestHandler<>(mService.requestAuthority(req));
    }

    /**
     * region, address and examId go into the request as given.
     */
    public ApiRequestHandler<Student.SetAddressResp> setAddress(Data.Region region, String address, int examId) {
        Student.SetAddressReq req = new Student.SetAddressReq();
        req.address = address;
        req.region = region;
        req.examId = examId;
        return new ApiRequestHandler<>(mService.setAddress(req));
    }
}
