/*
 * Declares the two results a downloaded-list screen receives, the cached records with their column
 * and term batches or an error code and message, plus the request callbacks it inherits.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.proto.TeacherColumn;

import java.util.List;

public interface DownloadListView extends RequestCallback {
    //显示已经缓存的课程列表
    void showDownloadList(List<TeacherColumnRecord> data, TeacherColumn.ColumnInfo columnInfo, TeacherColumn.ColumnTermList[] orignalBatchList);

    void showError(int code, String msg);
}
