/*
 * Passes a loaded page to a presenter. It is used as the RxJava subscriber of a page load, and it
 * casts each emitted value to a List before handing it to the presenter's onLoaded.
 */
package com.caltenor.yuegan.module.push.ui.list;

import java.util.List;

import rx.functions.Action1;

final class ListLoadAction implements Action1 {
    private final MessagePresenter presenter;

    private ListLoadAction(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MessagePresenter presenter) {
        return new ListLoadAction(presenter);
    }

    @Override
    public void call(Object x) {
        presenter.onLoaded((List) x);
    }
}
