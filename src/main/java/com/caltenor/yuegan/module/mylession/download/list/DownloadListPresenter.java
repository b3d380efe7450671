/*
 * Loads the download tasks of one type from DownloadManager and turns them into what the download
 * list view shows. loadTasks subscribes to the load. onDownloadsLoaded then reads column info from
 * the first record and reports the type's category status and size through showError. Finally it
 * passes the records, with their converted terms, to showDownloadList.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.content.Context;
import android.text.format.Formatter;

import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.db.bean.ContentRecord;
import com.caltenor.db.bean.TeacherColumnRecord;
import com.caltenor.proto.TeacherColumn;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.List;

public class DownloadListPresenter extends BasePresenter<DownloadListView> {
    /**
     * Fixed at construction and used for both the task load and the category lookup.
     */
    int downloadType;

    public DownloadListPresenter(Context context, DownloadListView downloadListView, int type) {
        super(context, downloadListView);
        downloadType = type;
    }

    /**
     * The lifecycle hooks do nothing; the presenter keeps no state beyond downloadType.
     */
    @Override
    public void onStop2() {

    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }


    @Override
    public void onDestroy2() {

    }

    public void loadTasks() {
        // Each call starts a new load; the result is handed on through onDownloadsLoaded.
        DownloadManager.getInstance().loadTasks(downloadType).subscribe(list -> {
            onDownloadsLoaded((List) list);
        }, ErrorConsumer.getInstance());
    }

    static void handleError(Throwable throwable) {
        // A failed load leaves the current list as it was.
    }

    /**
     * A null list is treated as empty. With no records, info stays null and termList has length 0,
     * yet the view is still updated. A parse failure also leaves info null without stopping the
     * update.
     */
    void onDownloadsLoaded(List list) {
        if (list == null) {
            list = new ArrayList();
        }
        TeacherColumn.ColumnInfo info = null;
        if (list.size() > 0) {
            try {
                info = TeacherColumn.ColumnInfo.parseFrom(((TeacherColumnRecord) list.get(0)).getExtra());
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
        // The view's header gets the category status and its count formatted as a file size; with
        // no category, showError is not called.
        ContentRecord category = DownloadManager.getInstance().getCategory(downloadType);
        if (category != null) {
            int columnId = category.getLevel();
            int status = category.getStatus();
            String readableFileSize = Formatter.formatFileSize(getContext(), category.getCount());
            getView().showError(status, readableFileSize);
        }

        int size = list.size();
        TeacherColumn.ColumnTermList[] termList = new TeacherColumn.ColumnTermList[size];
        for (int i = 0; i < size; i++) {
            termList[i] = ((TeacherColumnRecord) list.get(i)).toColumnTermList();
        }
        getView().showDownloadList(list, info, termList);
    }
}
