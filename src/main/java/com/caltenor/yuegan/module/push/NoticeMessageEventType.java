package com.caltenor.yuegan.module.push;

/**
 * What changed in the push inbox.
 */
public enum NoticeMessageEventType {
    NOTICE_MESSAGE_EVENT_ON_NEW_MESSAGE_RECEIVED,
    NOTICE_MESSAGE_EVENT_ON_READ
}
