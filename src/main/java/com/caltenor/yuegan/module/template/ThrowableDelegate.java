/*
 * Error action for an RxJava subscription that passes every Throwable to the fragment's
 * onSubmitError, a different fragment method from the one ErrorHandler calls.
 */
package com.caltenor.yuegan.module.template;

import rx.functions.Action1;

final class ThrowableDelegate implements Action1<Throwable> {
    private final CreateTemplateFragment fragment;

    private ThrowableDelegate(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static Action1<Throwable> create(CreateTemplateFragment fragment) {
        return new ThrowableDelegate(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        this.fragment.onSubmitError(throwable);
    }
}
