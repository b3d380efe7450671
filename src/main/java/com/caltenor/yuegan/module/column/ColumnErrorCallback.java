/*
 * Shared stateless RxJava error action that forwards every Throwable to ColumnDetailFragment's
 * static errorHandler, so one instance serves all subscribers.
 */
package com.caltenor.yuegan.module.column;

import rx.functions.Action1;

final class ColumnErrorCallback implements Action1<Throwable> {
    private ColumnErrorCallback() {
    }

    public static Action1<Throwable> instance() {
        return sInstance;
    }

    @Override
    public void call(Throwable throwable) {
        ColumnDetailFragment.errorHandler(throwable);
    }

    private static final ColumnErrorCallback sInstance = new ColumnErrorCallback();
}
