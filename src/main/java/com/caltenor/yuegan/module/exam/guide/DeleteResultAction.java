/*
 * Success callback for the delete request: casts the value to Ttask.delHistoryDemoResp and passes
 * it to onDeleteSuccess, which removes selectedEntry from the observed entries without reading the
 * response.
 */
package com.caltenor.yuegan.module.exam.guide;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class DeleteResultAction implements Action1 {
    private final GuideListActivity.GuideListFragment fragment;

    private DeleteResultAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideListActivity.GuideListFragment fragment){
        return new DeleteResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onDeleteSuccess((Ttask.delHistoryDemoResp)o);
    }
}
