/*
 * Declares the column endpoints in two groups. The column/ paths list columns, fetch column
 * details, list the user's own columns and exchange a column. The column-term/ paths list terms,
 * fetch term info, list, add and like term messages, and report played audio. Each method posts
 * its request object as the body and returns a Call for its response type.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.TeacherColumn.*;

public interface TeacherColumnApiService {

    /**
     * 获取专栏列表
     *
     * @param req
     * @return
     */
    @POST(value = "column/get-list")
    Call<fetchColumnListResp> fetchColumnList(@Body fetchColumnListReq req);

    /**
     * 获取专栏信息
     *
     * @param req
     * @return
     */
    @POST(value = "column/get-info")
    Call<fetchColumnInfoResp> fetchColumnInfo(@Body fetchColumnInfoReq req);

    /**
     * 我的专栏课程
     *
     * @param req
     * @return
     */
    @POST(value = "column/my-list")
    Call<fetchMyColumnListResp> fetchMyLession(@Body fetchMyColumnListReq req);


    /**
     * 兑换专栏课程
     *
     * @param req
     * @return
     */
    @POST(value = "column/exchange")
    Call<exchangeColumnResp> exchange(@Body exchangeColumnReq req);

    /**
     * 获取专栏期数列表
     *
     * @param req
     * @return
     */
    @POST(value = "column-term/get-list")
    Call<fetchColumnTermListResp> fetchColumnTermList(@Body fetchColumnTermListReq req);

    /**
     * 获取专栏期数信息
     *
     * @param req
     * @return
     */
    @POST(value = "column-term/get-info")
    Call<fetchColumnTermListResp> fetchColumnTermInfo(@Body fetchColumnTermListReq req);

    /**
     * Targets the same column-term/get-info path as fetchColumnTermInfo, but sends
     * fetchColumnTermInfoReq and parses the reply as fetchColumnTermInfoResp instead of the list
     * types.
     */
    @POST(value = "column-term/get-info")
    Call<fetchColumnTermInfoResp> fetchTermInfo(@Body fetchColumnTermInfoReq req);

    @POST(value = "column-term/msg-list")
    Call<fetchColumnTermMsgLIstResp> fetchTermMsgs(@Body fetchColumnTermMsgLIstReq req);

    @POST(value = "column-term/add-msg")
    Call<addColumnTermMsgResp> sendTermMsg(@Body addColumnTermMsgReq req);

    @POST(value = "column-term/msg-like")
    Call<likeColumnTermMsgResp> likeTermMsg(@Body likeColumnTermMsgReq req);

    /**
     * 上报收听语音
     * @param req
     * @return
     */
    @POST(value = "column-term/played-audio")
    Call<playedColumnTermAudioResp> playedAudio(@Body playedColumnTermAudioReq req);
}
