/*
 * Subscriber for the entry list: casts each emission to List and passes it to onListReceived,
 * which builds the recycler adapter on first use and updates it afterwards.
 */
package com.caltenor.yuegan.module.exam.guide;

import java.util.List;

import rx.functions.Action1;

final class HistoryListAction implements Action1 {
    private final GuideListActivity.GuideListFragment fragment;

    private HistoryListAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideListActivity.GuideListFragment fragment){
        return new HistoryListAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onListReceived((List)o);
    }
}
