package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Taccount.*;

/**
 * 教师端用户账户
 */
public interface TAccountApiService {

    /**
     * 获取个人资料
     *
     * @param req
     * @return
     */
    @POST(value = "account/profile")
    Call<fetchAccountProfileResp> fetchAccountProfile(@Body fetchAccountProfileReq req);

    /**
     * 获取提现记录
     *
     * @param req
     * @return
     */
    @POST(value = "account/withdrawRecord")
    Call<fetchWithdrawRecordResp> fetchWithdrawRecord(@Body fetchWithdrawRecordReq req);

    /**
     * 提现申请
     *
     * @param req
     * @return
     */
    @POST(value = "account/applicationWithdraw")
    Call<applicationWithdrawResp> applyWithdraw(@Body applicationWithdrawReq req);

    /**
     * 获取收入
     *
     * @param req
     * @return
     */
    @POST(value = "account/income")
    Call<fetchIncomeRecordResp> fetchIncomeRecord(@Body fetchIncomeRecordReq req);
}
