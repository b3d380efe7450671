/*
 * Screen the container presenter feeds; showMessages receives each loaded list of pending push
 * messages.
 */
package com.caltenor.yuegan.module.push.ui.container;

import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.db.bean.PendingPushMessage;

import java.util.List;

public interface MessageContainerView extends ExtendedRequestCallback {
    void showMessages(List<PendingPushMessage> messages);
}
