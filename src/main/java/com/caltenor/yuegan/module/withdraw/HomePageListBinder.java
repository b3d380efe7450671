/*
 * Hands each emitted List, together with the RecyclerView fixed at creation, to the static
 * WithdrawHomePageFragment.bindRecyclerItems, so one instance is tied to one RecyclerView.
 */
package com.caltenor.yuegan.module.withdraw;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;

final class HomePageListBinder implements Action1 {
    private final RecyclerView recyclerView;

    private HomePageListBinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static Action1 of(RecyclerView recyclerView) {
        return new HomePageListBinder(recyclerView);
    }

    @Override
    public void call(Object value) {
        // The raw List cast checks no element type, so wrong elements pass here; only a non-List
        // value throws ClassCastException.
        WithdrawHomePageFragment.bindRecyclerItems(recyclerView, (List) value);
    }
}
