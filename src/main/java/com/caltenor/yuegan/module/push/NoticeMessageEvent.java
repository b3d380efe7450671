package com.caltenor.yuegan.module.push;

import com.caltenor.db.bean.PendingPushMessage;

/**
 * Posted on EventBus when a push arrives or messages are marked read; message is the new one, or
 * null for a read change.
 */
public class NoticeMessageEvent {
    public final NoticeMessageEventType type;
    public final PendingPushMessage message;

    public NoticeMessageEvent(NoticeMessageEventType type, PendingPushMessage message) {
        this.type = type;
        this.message = message;
    }
}
