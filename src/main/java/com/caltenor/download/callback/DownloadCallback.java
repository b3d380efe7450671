package com.caltenor.download.callback;

import java.io.File;

/**
 * 下载状态回调
 */
public interface DownloadCallback {
    /**
     * 状态变化
     */
    void notifyStatus(int taskId, int state, String url, String localpath);

    /**
     * 下载错误
     */
    void notifyError(int taskId, String url, String msg);

    /**
     * 返回结果
     */
    void notifyResult(int taskId, String url, String localPath, String msg);

    /**
     * 文件保存成功
     */
    void notifyFileSaved(File path, String filename, String url);

    /**
     * 下载文件过程中的提示信息
     */
    void notifyMessage(String msg, String url);

    /**
     * 文件更新进度
     */
    void notifyTaskUpdate(String key, String uri, int maxProgress, String url);
}
