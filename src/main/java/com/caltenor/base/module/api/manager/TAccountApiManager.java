/*
 * Sends account requests (profile, income records, withdraw records and a withdrawal application)
 * through one shared service object and returns each call wrapped in an ApiRequestHandler. Each
 * plain method builds a fresh request object from its arguments, passes it to the matching
 * mService method and wraps the result. Each RX variant wraps that same plain method in an
 * Observable through ApiRequests.subscribe. All calls go through the one eagerly built instance,
 * so initApi must have set mService before any request method runs.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.TAccountApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.Taccount;

import rx.Observable;

public class TAccountApiManager extends BaseApiManager<TAccountApiService> {
    private static TAccountApiManager sInstance = new TAccountApiManager();

    public static TAccountApiManager getInstance() {
        return sInstance;
    }

    @Override
    protected void initApi() {
        // Retrofit's create builds the TAccountApiService implementation from the interface; if
        // this has not run, every request method below throws NullPointerException on mService.
        this.mService = TAccountApiManager.this.getRetrofit().create(TAccountApiService.class);
    }

    public ApiRequestHandler<Taccount.fetchAccountProfileResp> fetchAccountProfile() {
        Taccount.fetchAccountProfileReq req = new Taccount.fetchAccountProfileReq();
        return new ApiRequestHandler<>(((TAccountApiService) this.mService).fetchAccountProfile(req));
    }

    public Observable<Taccount.fetchAccountProfileResp> fetchAccountProfileRX() {
        // Observable.create runs this lambda on every subscribe, so nothing is sent until
        // subscription and two subscribers cause two separate fetchAccountProfile calls.
        return Observable.create((Observable.OnSubscribe<Taccount.fetchAccountProfileResp>) e -> ApiRequests.subscribe(e, TAccountApiManager.this.fetchAccountProfile()));
    }

    public ApiRequestHandler<Taccount.fetchIncomeRecordResp> fetchIncomeRecord(int page, int type) {
        Taccount.fetchIncomeRecordReq req = new Taccount.fetchIncomeRecordReq();
        // page and type are copied as given; no range check happens here, so the server decides
        // what zero or negative pages mean.
        req.page = page;
        req.type = type;
        return new ApiRequestHandler<>(((TAccountApiService) this.mService).fetchIncomeRecord(req));
    }

    public Observable<Taccount.fetchIncomeRecordResp> fetchIncomeRecordRX(int page, int type) {
        return Observable.create((Observable.OnSubscribe<Taccount.fetchIncomeRecordResp>) e -> ApiRequests.subscribe(e, TAccountApiManager.this.fetchIncomeRecord(page, type)));
    }

    public ApiRequestHandler<Taccount.fetchWithdrawRecordResp> fetchWithdrawRecord(int page) {
        Taccount.fetchWithdrawRecordReq req = new Taccount.fetchWithdrawRecordReq();
        req.page = page;
        return new ApiRequestHandler<>(((TAccountApiService) this.mService).fetchWithdrawRecord(req));
    }

    public Observable<Taccount.fetchWithdrawRecordResp> fetchWithdrawRecordRX(int page) {
        return Observable.create((Observable.OnSubscribe<Taccount.fetchWithdrawRecordResp>) e -> ApiRequests.subscribe(e, TAccountApiManager.this.fetchWithdrawRecord(page)));
    }

    public ApiRequestHandler<Taccount.applicationWithdrawResp> applyWithdraw(int amount) {
        Taccount.applicationWithdrawReq req = new Taccount.applicationWithdrawReq();
        // amount is an int sent unchanged, with no sign or upper-bound check before the call.
        req.amount = amount;
        return new ApiRequestHandler<>(((TAccountApiService) this.mService).applyWithdraw(req));
    }

    public Observable<Taccount.applicationWithdrawResp> applyWithdrawRX(int amount) {
        return Observable.create((Observable.OnSubscribe<Taccount.applicationWithdrawResp>) e -> ApiRequests.subscribe(e, TAccountApiManager.this.applyWithdraw(amount)));
    }
}
