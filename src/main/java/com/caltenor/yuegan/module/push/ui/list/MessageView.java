/*
 * Callbacks a message list screen implements: one receives each loaded page, the other a single
 * newly pushed message.
 */
package com.caltenor.yuegan.module.push.ui.list;

import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.db.bean.PendingPushMessage;

import java.util.List;

public interface MessageView extends ExtendedRequestCallback{
    void onMessagesLoaded(List<PendingPushMessage> items);
    void onMessageAdded(PendingPushMessage item);
}
