package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

/**
 * One shared stateless instance. Each Throwable goes to the static reportError, as in
 * HomePageErrorHandler.
 */
final class HomePageRetryErrorHandler implements Action1 {
    private static final HomePageRetryErrorHandler INSTANCE = new HomePageRetryErrorHandler();

    private HomePageRetryErrorHandler() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        WithdrawHomePageFragment.reportError((Throwable) value);
    }
}
