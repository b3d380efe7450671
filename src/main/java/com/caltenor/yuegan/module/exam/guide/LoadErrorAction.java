/*
 * Error callback for the history page request: casts the error to Throwable and hands it to
 * onLoadError, which stops both loading indicators and shows the message.
 */
package com.caltenor.yuegan.module.exam.guide;

import rx.functions.Action1;

final class LoadErrorAction implements Action1{
    private final GuideListActivity.GuideListFragment fragment;

    private LoadErrorAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideListActivity.GuideListFragment fragment){
        return new LoadErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onLoadError((Throwable)o);
    }
}
