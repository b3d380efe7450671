package com.caltenor.yuegan.module.mylession.download;

import android.content.Context;

import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.db.bean.ContentRecord;

import java.util.List;

public class MyDownloadPresenter extends BasePresenter<MyDownloadView> {

    private rx.Subscription mSubscription;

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

    @Override
    public void onCreate() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onCreate();
    }

    /**
     * Each call replaces the previous subscription to the category stream; lists go to the view through
     * dispatchList, and errors go to onLoadError, which drops them.
     */
    public void loadCategories() {
        rx.Observable<List<ContentRecord>> objs = DownloadManager.getInstance().observeCategories();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = objs.subscribe(MyDownloadListAction.create(this), MyDownloadErrorAction.getInstance());
    }

    void dispatchList(List<ContentRecord> records) {
        getView().showList(records);
    }

}
