/*
 * Loads the homework list page by page, plus the banner, and pushes the results to a HomeWorkView.
 * The page field is shared state: onRefresh and reloadTasks reset it to 1, requestTasks sends its
 * current value, and the task callback advances it only when the response reports more pages.
 * Loading begins in onPause2, which requests the banner and reloads page 1. Each request handler
 * is passed to addHandler.
 */
package com.caltenor.yuegan.module.main.homework;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.presenter.TypedPresenter;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Ttask;

import java.util.Arrays;

/**
 * 作业 Presenter
 */
public class HomeWorkPresenter extends TypedPresenter<HomeWorkView> {
    /**
     * 请求页码
     */
    int page = 1;
    /**
     * Set by the first loadBanner call and never cleared, so the banner is requested at most once
     * for each presenter.
     */
    private ApiRequestHandler bannerRequest;
    private ApiCallback<Ttask.taskNoCommentResp> taskCallback = new ApiCallback<Ttask.taskNoCommentResp>() {
        public void onTasksLoaded(Ttask.taskNoCommentResp model) {
            showLoading();
            // append_mode is true for any page after the first, so page 1 replaces the list and
            // later pages extend it. For example, page 1 with hasMore moves page to 2, and the
            // next loadMore appends page 2.
            getTypedView().showTasks(Arrays.asList(model.taskList), page != 1, model.hasMore);
            if (model.hasMore) {
                page++;
            }
        }

        @Override
        public void onFailure(int i, String s) {
            showLoading();
            onError2(s);
            // The error message goes through onError2 before the view switches to its error state.
            getTypedView().showError();
        }

        @Override
        public void onSuccess(Ttask.taskNoCommentResp taskNoCommentResp) {
            onTasksLoaded(taskNoCommentResp);
        }
    };

    public HomeWorkPresenter(Context context, HomeWorkView view) {
        super(context, view);
    }

    /**
     * The page2 argument is ignored, and paging always starts again from 1.
     */
    public void onRefresh(int page2) {
        page = 1;
        requestTasks();
    }

    /**
     * TBasePtrListViewFragment.onPause calls onResume2; onResume calls onPause2, which loads.
     */
    @Override
    public void onResume2() {

    }

    /**
     * page2 is ignored, and the page sent is the counter the callback advanced after the last
     * successful response.
     */
    public void loadMore(int page2) {
        requestTasks();
    }

    @Override
    public void onPause2() {
        // The banner call does nothing once bannerRequest is set, so repeated pauses reload only
        // the tasks.
        loadBanner();
        reloadTasks();
    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    public void reloadTasks() {
        page = 1;
        requestTasks();
    }

    public void requestTasks() {
        ApiRequestHandler taskRequest = TTaskApiManager.getInstance()
                .requestTaskNoComment(page)
                .setApiRequestCallback(taskCallback)
                .go();
        addHandler(taskRequest);
    }

    public void loadBanner() {
        if (bannerRequest == null) {
            bannerRequest = BannerApiManager.getInstance()
                    .fetchBanner(1)
                    .setApiRequestCallback(new ApiCallback<Banner.AdvBannerResp>() {
                        @Override
                        public void onFailure(int i, String s) {

                        }

                        @Override
                        public void onSuccess(Banner.AdvBannerResp advBannerResp) {
                            onBannerLoaded(advBannerResp);
                        }

                        public void onBannerLoaded(Banner.AdvBannerResp model) {
                            // Failures are dropped silently, so the view receives banners only on
                            // success.
                            getTypedView().showBanners(Arrays.asList(model.info));
                        }
                    }).go();
            addHandler(bannerRequest);
        }

    }
}
