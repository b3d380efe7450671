package com.caltenor.upload;

/**
 * What an UploadTask event reports.
 */
public enum UploadEventType {
    UPLOAD_EVENT_TYPE_START,
    UPLOAD_EVENT_TYPE_IN_PROGRESS,
    UPLOAD_EVENT_TYPE_FAILED,
    UPLOAD_EVENT_TYPE_SUCCESS
}
