package com.caltenor.yuegan.module.mylession.download;

import android.content.Context;

import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.db.bean.ContentRecord;

import java.util.List;

public class MyDownloadPresenter extends BasePresenter<MyDownloadView> {

    public MyDownloadPresenter(Context context, MyDownloadView view) {
        super(context, view);
    }

    // Errors while loading the download list are ignored.
    static void onLoadError(Throwable e) {
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    /**
     * Each call adds a new subscription to the category stream; lists go to the view through
     * dispatchList, and errors go to onLoadError, which drops them.
     */
    public void releaseHandlers() {
        rx.Observable<List<ContentRecord>> objs = DownloadManager.getInstance().observeCategories();
        objs.subscribe(MyDownloadListAction.create(this), MyDownloadErrorAction.getInstance());
    }

    void dispatchList(List<ContentRecord> records) {
        getView().showList(records);
    }

}
