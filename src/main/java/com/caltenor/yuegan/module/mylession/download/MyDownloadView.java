/*
 * View contract for the downloads tab: the presenter delivers each loaded list of records through
 * showList.
 */
package com.caltenor.yuegan.module.mylession.download;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.db.bean.ContentRecord;

import java.util.List;

public interface MyDownloadView extends RequestCallback {
    void showList(List<ContentRecord> data);
}
