package com.caltenor.upload;

/**
 * Callbacks are keyed by method, index and key. The first parameter is named eventType but is an
 * UploadMethod, not the task's UploadEventType. Both completion and failure report retryCount.
 */
public interface UploadListener{
    /**
     * 状态改变
     * @param eventType
     * @param index
     * @param key
     * @param state
     */
    public void onUploadStateChanged(UploadMethod eventType,int index,String key,int state);
    /***
     * 上传进度
     * @param index
     * @param key
     * @param progress
     * @param total
     */
    public void onUploadProgress(UploadMethod eventType,int index,String key,int progress,int total);
    /**
     * 上传失败: the uploader reports a failure here, with its status code and message
     * @param index
     * @param key
     * @param statusCode
     */
    public void onUploadComplete(UploadMethod eventType,int index,String key,int statusCode,String msg,int retryCount);
    /**
     * 上传成功: the uploader reports success here, with the file's URL
     * @param index
     * @param key
     * @param error
     */
    public void onUploadError(UploadMethod eventType,int index,String key,String error,int retryCount);
}
