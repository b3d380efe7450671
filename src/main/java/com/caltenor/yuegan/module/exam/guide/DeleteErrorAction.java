/*
 * Error callback for the delete request: casts the error to Throwable and passes it to
 * onDeleteError, which stops the list's indicators and shows the message.
 */
package com.caltenor.yuegan.module.exam.guide;

import rx.functions.Action1;

final class DeleteErrorAction implements Action1{
    private final GuideListActivity.GuideListFragment fragment;

    private DeleteErrorAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(GuideListActivity.GuideListFragment fragment){
        return new DeleteErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onDeleteError((Throwable)o);
    }
}
