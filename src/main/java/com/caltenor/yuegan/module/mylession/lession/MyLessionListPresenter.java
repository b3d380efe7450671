/*
 * Loads the teacher's column list one page at a time and delivers each page to a
 * MyLessionListView. loadData builds a request for currentPage and starts it. On success the page
 * goes to showColumnsPage, and the page counter moves on only when the server reports more. On
 * failure the message is passed to the presenter's onSuccess2 and the view's onStop2 is called.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.TypedPresenter;
import com.caltenor.proto.TeacherColumn.ColumnList;
import com.caltenor.proto.TeacherColumn.fetchMyColumnListResp;

import java.util.Arrays;
import java.util.List;

public class MyLessionListPresenter extends TypedPresenter<MyLessionListView> {

    private ApiRequestHandler requestHandler = null;
    /**
     * One-based page number of the next request; a refreshing load resets it.
     */
    private int currentPage = 1;

    public MyLessionListPresenter(Context context, MyLessionListView view) {
        super(context, view);
    }

    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        // Built for the current page on each load and, unlike MyLessionPresenter, not passed to addHandler.
        requestHandler = null;
        if (requestHandler == null) {
            requestHandler = TeacherColumnApiManager.getInstance().fetchMyLession(currentPage).setApiRequestCallback(new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    fetchMyColumnListResp resp = (fetchMyColumnListResp) data;
                    List<ColumnList> teacherColumnList = Arrays.asList(resp.column);
                    MyLessionListPresenter.this.showLoading();
                    // getTypedView() returns the view, and the page is delivered to it.
                    MyLessionListPresenter.this.getTypedView().showColumnsPage(teacherColumnList, resp.more, currentPage > 1);
                    if (resp.more) {
                        currentPage++;
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    MyLessionListPresenter.this.showLoading();
                    MyLessionListPresenter.this.onSuccess2(strMsg);//通知请求
                    MyLessionListPresenter.this.getTypedView().onStop2();//通知请求结束
                }
            });
        }
        requestHandler.go();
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
}
