/*
 * Success callback for the history page request: casts the response to Ttask.taskHistoryDemoResp
 * and passes it to onHistoryLoaded, which merges the page into the entries and advances the page
 * counter.
 */
package com.caltenor.yuegan.module.exam.guide;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class HistoryReloadAction implements Action1 {
    private final GuideListActivity.GuideListFragment fragment;

    private HistoryReloadAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideListActivity.GuideListFragment fragment){
        return new HistoryReloadAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onHistoryLoaded((Ttask.taskHistoryDemoResp)o);
    }
}
