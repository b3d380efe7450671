/*
 * Contract the homework presenter reports to: an error signal, pages of tasks with append and
 * more-pages flags, and the banner list, in addition to the inherited request callbacks.
 */
package com.caltenor.yuegan.module.main.homework;

import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Ttask;

import java.util.List;

/**
 * 作业 View
 */
public interface HomeWorkView extends ExtendedRequestCallback {
    void showError();

    /**
     * 展示作业
     * @param taskList 作业列表
     * @param append_mode 合成模式
     */
    void showTasks(List<Ttask.NoCommentTaskList> taskList, boolean append_mode, boolean hasMore);

    void showBanners(List<Banner.BannerInfo> bannerList);
}
