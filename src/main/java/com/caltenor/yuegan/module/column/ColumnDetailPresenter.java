/*
 * Loads one column's info and then its term list for a detail view. The term request starts only
 * from the info request's success callback. Each request handler is created on first use,
 * registered through addHandler, and reused later by calling go() again. The first load starts
 * from onPause2. The columnInfo and loading fields gate it, so a new info load starts only when
 * none is pending and none has succeeded.
 */
package com.caltenor.yuegan.module.column;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.TeacherColumn;

import java.util.Arrays;

public class ColumnDetailPresenter extends BasePresenter<ColumnDetailView> {
    /**
     * Both handlers are built lazily on the first load and then kept, so a retry only calls go()
     * again on the same handler.
     */
    private ApiRequestHandler columnInfoRequest;
    private ApiRequestHandler termListRequest;
    private int columnId;

    private TeacherColumn.ColumnInfo columnInfo;
    /**
     * Set true just before the info request is sent and cleared only on failure; after success, a
     * non-null columnInfo is what blocks another load.
     */
    private boolean loading = false;

    public ColumnDetailPresenter(Context context, ColumnDetailView view, int columnId) {
        super(context, view);
        this.columnId = columnId;
    }

    private synchronized void loadColumnInfo() {
        if (columnInfoRequest == null) {
            columnInfoRequest = TeacherColumnApiManager.getInstance().fetchColumnInfo(this.columnId).setApiRequestCallback(new ApiCallback() {
                public void onInfoLoaded(TeacherColumn.fetchColumnInfoResp response) {
                    columnInfo = response.info;
                    getView().showColumnInfo(response.info);
                    //数据加载完成之后才去加载term数据列表
                    loadTermList();
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    // Clearing the flag lets the next onPause2 retry, because columnInfo is still
                    // null after a failed info request.
                    loading = false;
                    showError(msg);
                    showLoading();
                }

                @Override
                public void onSuccess(Object response) {
                    onInfoLoaded((TeacherColumn.fetchColumnInfoResp) response);
                }
            });
            addHandler(columnInfoRequest);
        }
        loading = true;
        getView().onResume2();
        columnInfoRequest.go();
    }

    private void loadTermList() {
        if (termListRequest == null) {
            termListRequest = TeacherColumnApiManager.getInstance().fetchColumnTermList(this.columnId).setApiRequestCallback(new ApiCallback() {
                public void onTermListLoaded(TeacherColumn.fetchColumnTermListResp response) {
                    showLoading();
                    getView().showTermList(Arrays.asList(response.termList), response);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    // A term list failure leaves columnInfo set, so onPause2 will not start
                    // another load.
                    showError(msg);
                    showLoading();
                }

                @Override
                public void onSuccess(Object response) {
                    onTermListLoaded((TeacherColumn.fetchColumnTermListResp) response);
                }
            });
            addHandler(termListRequest);
        }
        getView().onResume2();
        termListRequest.go();

    }


    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {
        // Example: a first pause with columnInfo null and loading false starts a load. A second
        // pause while that request is pending sees loading true and does nothing.
        if (columnInfo == null && !loading) {
            loadColumnInfo();
        }
    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {
    }
}
