/*
 * Passes each emitted List to the captured fragment's refreshComments, together with the
 * RecyclerView captured at creation. One instance therefore always targets the same view. Items
 * must be Lists, or the cast throws.
 */
package com.caltenor.yuegan.module.task.correct;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;

final class SetListAction implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final RecyclerView recyclerView;

    private SetListAction(CorrectEditActivity.CorrectEditFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, RecyclerView recyclerView) {
        return new SetListAction(fragment, recyclerView);
    }

    @Override
    public void call(Object o) {
        fragment.refreshComments(recyclerView, (List) o);
    }
}
