/*
 * Loads the data for the exam home page and passes it to ExamMainView. Exam records and the
 * student profile are requested from onPause2, and banners from onStop2. Each request handler is
 * built once, registered with addHandler and kept in a field; a later call cancels that same
 * handler and starts it again. Records reach the view through showExamList or onError2, banners
 * through showBanner, and the profile goes to AccountManager.
 */
package com.caltenor.yuegan.module.exam.main;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.StudentApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Student;

import java.util.Arrays;

public class ExamMainPresenter extends BasePresenter<ExamMainView> {

    ApiRequestHandler profileRequest;
    ApiRequestHandler bannerRequest;
    ApiRequestHandler recordsRequest;
    /**
     * True until the first records load, so showContent runs exactly once.
     */
    boolean firstLoad = true;


    public ExamMainPresenter(Context context, ExamMainView view) {
        super(context, view);
    }

    @Override
    public void onResume2() {

    }


    private void loadProfile() {
        // Built on the first call only, so addHandler sees each handler once.
        if (profileRequest == null) {
            profileRequest = StudentApiManager.getInstance().fetchProfile()
                    .setApiRequestCallback(new ApiCallback<Student.FetchProfileResp>() {
                        @Override
                        public void onSuccess(Student.FetchProfileResp response) {
                            // The profile is only stored in the account manager; a failure is
                            // ignored, and any stored student stays.
                            AccountManager.getInstance().setStudent(response.student);
                        }

                        @Override
                        public void onFailure(int status, String errorMsg) {

                        }
                    });
            addHandler(profileRequest);
        } else {
            profileRequest.cancel();
        }
        profileRequest.go();

    }

    private void loadBanner() {
        if (bannerRequest == null) {
            bannerRequest = BannerApiManager.getInstance().fetchBanner(1)
                    .setApiRequestCallback(new ApiCallback<Banner.AdvBannerResp>() {
                        @Override
                        public void onSuccess(Banner.AdvBannerResp response) {
                            // An empty info array leaves the current banner on screen.
                            if (response.info.length != 0) {
                                view.showBanner(response);
                            }
                        }

                        @Override
                        public void onFailure(int status, String errorMsg) {

                        }
                    });
            addHandler(bannerRequest);
        } else {
            bannerRequest.cancel();
        }

        bannerRequest.go();

    }


    private void loadExamRecords() {
        if (firstLoad) {
            firstLoad = false;
            showContent();
        }

        if(recordsRequest ==null){
            recordsRequest = StudentApiManager.getInstance().fetchRecords()
                    .setApiRequestCallback(new ApiCallback<Student.FetchExamRecordsResp>() {
                        @Override
                        public void onSuccess(Student.FetchExamRecordsResp response) {
                            showLoading();
                            // Arrays.asList wraps the response array; an empty one reaches the
                            // fragment as an empty list, which it ignores.
                            view.showExamList(Arrays.asList(response.examlist));
                        }

                        @Override
                        public void onFailure(int status, String errorMsg) {
                            // Both outcomes call showLoading before handing over the result or the
                            // error message.
                            showLoading();
                            onError2(errorMsg);
                        }
                    });
            addHandler(recordsRequest);
        }else{
            recordsRequest.cancel();
        }
        recordsRequest.go();
    }


    @Override
    public void onPause2() {
        loadExamRecords();
        loadProfile();
    }

    @Override
    public void onStop2() {
        loadBanner();
    }

    @Override
    public void onDestroy2() {

    }
}
