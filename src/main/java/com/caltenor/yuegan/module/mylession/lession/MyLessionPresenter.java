/*
 * Pages through the teacher's column list, keeps every loaded column in one list, and adds to each
 * a tip title taken from SongHistory. After each page is shown, loadTips asks the history for
 * every column and fills or clears its tips. Each completed lookup pushes the whole list to the
 * view through showColumns, and onPause2 runs loadTips again.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.TeacherColumn.ColumnList;
import com.caltenor.proto.TeacherColumn.ColumnTips;
import com.caltenor.proto.TeacherColumn.fetchMyColumnListResp;
import com.caltenor.yuegan.module.player.SongHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyLessionPresenter extends BasePresenter<MyLessionView> {

    /**
     * Static, so all instances share one counter; the constructor resets it to 1.
     */
    private static int currentPage = 1;
    private ApiRequestHandler requestHandler = null;
    private List<ColumnList> columns = new ArrayList<>();

    public MyLessionPresenter(Context context, MyLessionView view) {
        super(context, view);
        currentPage = 1;
    }

    /**
     * Runs one history lookup per column; with no columns loaded nothing is requested and
     * showColumns is never called. Errors are swallowed, and showColumns runs once for each lookup
     * that completes, so one call can refresh the view several times.
     */
    private void loadTips() {
        for (ColumnList column : columns) {
            SongHistory.getInstance().loadHistory(column.id).subscribe(collect -> {
                if (collect != null) {
                    if (column.tips == null) {
                        column.tips = new ColumnTips();
                    }
                    // The concatenation turns the history title into a String before it is stored
                    // as the tip.
                    column.tips.title = "" + collect.title;
                } else {
                    column.tips = null;
                }
            }, throwable -> {
            }, () -> {
                showColumns();
            });
        }
    }

    protected void loadData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        // A new request is built for every page, since a request keeps the page it was built
        // with; one still running is dropped.
        if (requestHandler != null) {
            removeHandler(requestHandler);
        }
        requestHandler = TeacherColumnApiManager.getInstance().fetchMyLession(currentPage).setApiRequestCallback(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                fetchMyColumnListResp resp = (fetchMyColumnListResp) data;
                List<ColumnList> teacherColumnList = Arrays.asList(resp.column);
                // Page 1 replaces the accumulated list. Later pages append to it; the view gets
                // the new page, which it appends after page 1.
                if (currentPage == 1) {
                    columns.clear();
                }
                columns.addAll(teacherColumnList);
                getView().showColumnsPage(teacherColumnList, resp.more, currentPage > 1);
                //显示听到哪一集
                loadTips();
                // Bumped last, after the clear check above and the isAppend flag have used the
                // page just loaded.
                if (resp.more) {
                    currentPage++;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                MyLessionPresenter.this.onSuccess2(strMsg);//通知请求
                getView().onStop2();//通知请求结束
            }
        });
        addHandler(requestHandler);
        requestHandler.go();
    }


    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {
        loadTips();
    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    // Pushes the columns with their updated tips to the view
    void showColumns() {
        getView().showColumns(columns);
    }
}
