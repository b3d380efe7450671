/*
 * Builds requests for teacher account endpoints. Each request method fills one Tteacher request
 * message from its arguments, passes it to the matching TeacherApiService method, and wraps what
 * that call returns in an ApiRequestHandler for the caller to run. The methods read mService,
 * which initApi assigns from the factory's Retrofit instance. The Rx variants wrap the handler
 * methods in an Observable, so no handler is built until something subscribes.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TeacherApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tteacher;
import com.caltenor.proto.Tteacher.*;

import rx.Observable;

public class TeacherApiManager extends BaseApiManager<TeacherApiService> {
    /**
     * Created once, when the class loads; getInstance always returns this same object.
     */
    private static final TeacherApiManager sInstance = new TeacherApiManager();

    public static TeacherApiManager getInstance() {
        return sInstance;
    }

    /**
     * 获取教师认证信息
     */
    public ApiRequestHandler<fetchTeacherAuthorizeResp> fetchTeacherAuthorize() {
        // The request carries no fields, but the service method still takes an empty message as
        // its argument.
        fetchTeacherAuthorizeReq req = new fetchTeacherAuthorizeReq();
        return new ApiRequestHandler<>(mService.fetchTeacherAuthorize(req));
    }

    /**
     * 获取教师注册信息
     */
    public ApiRequestHandler<Tteacher.fetchTeacherProfileResp> fetchTeacherProfile() {
        Tteacher.fetchTeacherProfileReq req = new Tteacher.fetchTeacherProfileReq();
        return new ApiRequestHandler<>(mService.fetchTeacherProfile(req));
    }

    @Override
    protected void initApi() {
        // Retrofit builds the TeacherApiService implementation from the interface. Every request
        // method dereferences mService, so this must run before any of them.
        mService = mApiFactory.getRetrofit().create(TeacherApiService.class);
    }

    /**
     * 教师认证
     *
     * @param iDAuthority            身份证认证信息
     * @param recommendAuthority     教师资质推荐认证信息
     * @param qualificationAuthority 教师资质认证信息
     */
    public ApiRequestHandler<recommendAuthenticateResp> recommendAuthenticate(
            IDAuthority iDAuthority,
            RecommendAuthority recommendAuthority,
            QualificationAuthority qualificationAuthority) {

        recommendAuthenticateReq req = new recommendAuthenticateReq();
        // The three authority parts are stored in the request by reference, and none is checked
        // for null here.
        req.iDAuthority = iDAuthority;
        req.recommendAuthority = recommendAuthority;
        req.qualificationAuthority = qualificationAuthority;

        return new ApiRequestHandler<>(mService.recommendAuthenticate(req));
    }

    public Observable<Tteacher.recommendAuthenticateResp> recommendAuthenticateRx(
            Tteacher.IDAuthority iDAuthority,
            Tteacher.RecommendAuthority recommendAuthority,
            Tteacher.QualificationAuthority qualificationAuthority
    ) {
        // Observable.create defers the work: recommendAuthenticate runs inside the lambda. Each
        // subscription therefore builds a fresh handler and passes it to ApiRequests.subscribe,
        // and nothing happens before a subscription.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, recommendAuthenticate(iDAuthority, recommendAuthority, qualificationAuthority)));
    }

    /**
     * 更新教师信息
     */
    public ApiRequestHandler<updateTeacherProfileResp> updateTeacherProfile(Data.Teacher profile) {
        updateTeacherProfileReq req = new updateTeacherProfileReq();
        req.profile = profile;
        return new ApiRequestHandler<>(mService.updateTeacherProfile(req));
    }

    public Observable<updateTeacherProfileResp> updateTeacherProfileRX(Data.Teacher teacher) {
        // Same deferred pattern as recommendAuthenticateRx, with updateTeacherProfile building the
        // handler on each subscription.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, updateTeacherProfile(teacher)));
    }
}
