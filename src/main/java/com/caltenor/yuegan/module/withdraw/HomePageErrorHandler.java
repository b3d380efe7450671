/*
 * Hands each received Throwable to the static WithdrawHomePageFragment.reportError; having no
 * fields, one shared instance serves every subscription, and any non-Throwable value throws
 * ClassCastException.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

final class HomePageErrorHandler implements Action1 {
    private static final HomePageErrorHandler INSTANCE = new HomePageErrorHandler();

    private HomePageErrorHandler() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        WithdrawHomePageFragment.reportError((Throwable) value);
    }
}
