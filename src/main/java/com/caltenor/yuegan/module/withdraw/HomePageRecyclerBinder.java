/*
 * Hands each emitted List, with the RecyclerView fixed at creation, to the static
 * WithdrawHomePageFragment.bindRecyclerRows; one instance serves exactly one RecyclerView.
 */
package com.caltenor.yuegan.module.withdraw;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;

final class HomePageRecyclerBinder implements Action1 {
    private final RecyclerView recyclerView;

    private HomePageRecyclerBinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static Action1 of(RecyclerView recyclerView) {
        return new HomePageRecyclerBinder(recyclerView);
    }

    @Override
    public void call(Object value) {
        // The raw cast leaves element types unchecked, and only a value that is not a List throws
        // ClassCastException.
        WithdrawHomePageFragment.bindRecyclerRows(recyclerView, (List) value);
    }
}
