/*
 * Loads teacher columns one page at a time and hands each page to StudyView. pageIndex holds the
 * next page to request; a refresh resets it to 1, and each successful response that reports more
 * pages advances it.
 */
package com.caltenor.yuegan.module.main.study;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.TeacherColumn;

import java.util.Arrays;

public class StudyPresenter extends BasePresenter<StudyView> {
    private ApiRequestHandler request = null;
    private int pageIndex = 1;

    public StudyPresenter(Context context, StudyView view) {
        super(context, view);
    }

    protected void fetchColumns(boolean back2top) {
        if (back2top) {
            pageIndex = 1;
        }
        // A new request is built for every page, since a request keeps the page it was built
        // with; one still running is dropped.
        if (request != null) {
            removeHandler(request);
        }
        request = TeacherColumnApiManager.getInstance().fetchColumnList(pageIndex)
                .setApiRequestCallback(new ApiCallback() {
                    public void onColumnListSuccess(TeacherColumn.fetchColumnListResp resp) {
                        // The third argument is true only after page 1, which tells the view to
                        // append. Example: page 1 with more true replaces the list and moves
                        // pageIndex to 2; page 2 with more false appends and leaves pageIndex at
                        // 2.
                        getView().showColumns(Arrays.asList(resp.column), resp.more, pageIndex > 1);
                        if (resp.more) {
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onFailure(int errcode, String msg) {
                        onSuccess2(msg);
                        // The view's onStop2 ends the fragment's spinners after a failure.
                        getView().onStop2();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onColumnListSuccess((TeacherColumn.fetchColumnListResp) o);
                    }
                });
        addHandler(request);
        request.go();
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
