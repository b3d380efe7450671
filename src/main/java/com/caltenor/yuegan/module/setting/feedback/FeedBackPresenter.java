/*
 * Sends user feedback through FeedbackApiManager and reports the result to the view. An empty
 * complaint is ignored. Otherwise any earlier request is removed from the tracked handlers, and a
 * new one is built with the shared callback, registered and started. On success the view shows a
 * thank-you message and is closed. On failure the message from the failure callback is shown.
 */
package com.caltenor.yuegan.module.setting.feedback;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.FeedbackApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Feedback;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    private ApiRequestHandler feedbackRequest;

    public FeedBackPresenter(Context context, FeedBackView view) {
        super(context, view);
    }

    public void submitFeedback(String complain, String contact) {
        if (!TextUtils.isEmpty(complain)) {
            showContent();
            // Removing the old handler before replacing it means only the latest request is
            // tracked.
            removeHandler(feedbackRequest);
            feedbackRequest = FeedbackApiManager.getInstance().addFeedback(complain, contact).setApiRequestCallback(feedbackCallback);
            addHandler(feedbackRequest);
            feedbackRequest.go();
        }
    }

    /**
     * A single callback instance serves every submission; onSuccess hands off to handleSuccess.
     */
    private ApiCallback<Feedback.feedbackAddResp> feedbackCallback = new ApiCallback<Feedback.feedbackAddResp>() {
        public void handleSuccess(Feedback.feedbackAddResp resp) {
            showLoading();
            onSuccess2(getContext().getString(R.string.TxtThanksForYourFeedBack));
            // The thank-you message is sent before closing, so it goes out while the screen still
            // exists.
            getView().closeView();
        }

        @Override
        public void onFailure(int code, String msg) {
            showLoading();
            onError2(msg);
        }

        @Override
        public void onSuccess(Feedback.feedbackAddResp resp) {
            handleSuccess(resp);
        }
    };

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }
}
