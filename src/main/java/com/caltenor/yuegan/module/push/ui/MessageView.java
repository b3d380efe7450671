package com.caltenor.yuegan.module.push.ui;

import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.db.bean.PendingPushMessage;

import java.util.List;

public interface MessageView extends ExtendedRequestCallback {
    void showMessages(List<PendingPushMessage> messages);

    void addMessage(PendingPushMessage message);
}
