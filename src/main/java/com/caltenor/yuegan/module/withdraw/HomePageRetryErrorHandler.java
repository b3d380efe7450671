package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

/**
 * One shared stateless instance. Each Throwable goes to the static retryLoad instead of
 * reportError.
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
        WithdrawHomePageFragment.retryLoad((Throwable) value);
    }
}
