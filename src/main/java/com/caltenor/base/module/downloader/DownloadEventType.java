package com.caltenor.base.module.downloader;

/**
 * What a DownloadRequest event reports about a lesson download.
 */
public enum DownloadEventType {
    DOWNLOAD_EVENT_TYPE_START,
    DOWNLOAD_EVENT_TYPE_STOP,
    DOWNLOAD_EVENT_TYPE_PREPARE,
    DOWNLOAD_EVENT_TYPE_ERROR,
    DOWNLOAD_EVENT_TYPE_FINISH,
    DOWNLOAD_EVENT_TYPE_UPDATE_PROGRESS
}
