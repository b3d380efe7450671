/*
 * Singleton client that sends user feedback through the service created in initApi once
 * setApiFactory has run. The result comes back as a wrapped call.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.FeedBackApiService;
import com.caltenor.proto.Feedback;

public class FeedbackApiManager extends BaseApiManager<FeedBackApiService> {
    private static FeedbackApiManager ourInstance = new FeedbackApiManager();

    public static FeedbackApiManager getInstance() {
        return ourInstance;
    }

    private FeedbackApiManager() {
        super();
    }

    @Override
    protected void initApi() {
        mService = createApi(FeedBackApiService.class);
    }

    public ApiRequestHandler<Feedback.feedbackAddResp> addFeedback(String content, String contact) {
        Feedback.feedbackAddReq req = new Feedback.feedbackAddReq();
        // userType is fixed at 2 for every submission; content and contact are copied from the
        // arguments unchanged.
        req.userType = 2;
        req.contact = contact;
        req.content = content;
        return new ApiRequestHandler<>(mService.addFeedback(req));
    }
}
