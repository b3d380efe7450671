/*
 * Receives the danmaku list response for the video presenter, sorts it by video time, fills the
 * presenter's time-to-index map and hands the list to the view. Success and failure both set
 * danmakuLoaded before calling releaseHandlers, which does nothing until that flag is true, so
 * playback starts even when the list cannot be fetched.
 */
package com.caltenor.yuegan.module.video.comment.video;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.proto.Data;
import com.caltenor.proto.Task;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class DanmakuListCallback implements ApiCallback {
    final VideoCommentPresenter presenter;

    DanmakuListCallback(VideoCommentPresenter presenter) {
        this.presenter = presenter;
    }

    public void onDanmakuListLoaded(Task.FetchTaskDanmakuResp response){
        presenter.showContent();
        presenter.danmakuLoaded = true;
        List<Data.Danmaku> danmakuList = Arrays.asList(response.danmaku);
        // Arrays.asList is backed by response.danmaku, so this sort reorders that array too; the
        // sort is stable, so entries with equal times keep their response order.
        Collections.sort(danmakuList,  DanmakuTimeComparator.getInstance());
        // For equal times, the later index overwrites the earlier one, so the map keeps the last
        // entry of each run.
        for (int i = 0; i < danmakuList.size(); i++) {
            Data.Danmaku danmaku = danmakuList.get(i);
            //使用时间判断target所在的位置索引
            presenter.videoTimeToIndex.put(danmaku.videoTime,i);
        }
        presenter.getView().setDanmakuList(danmakuList);
        presenter.releaseHandlers();
    }

    @Override
    public void onFailure(int errorCode, String codeMsg) {
        presenter.danmakuLoaded = true;
        presenter.showContent();
        presenter.releaseHandlers();
    }

    @Override
    public void onSuccess(Object respData) {
        onDanmakuListLoaded((Task.FetchTaskDanmakuResp) respData);
    }
}
