/*
 * Feedback screen contract: RequestCallback plus closeView, which the presenter calls after a
 * successful send.
 */
package com.caltenor.yuegan.module.setting.feedback;

import com.caltenor.afdl.request.RequestCallback;

public interface FeedBackView extends RequestCallback {
    void closeView();
}
