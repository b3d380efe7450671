/*
 * Error action for an RxJava subscription: every Throwable it receives is passed straight to
 * onLoadError on the fragment captured in create.
 */
package com.caltenor.yuegan.module.template;

import rx.functions.Action1;

final class ErrorHandler
        implements Action1<Throwable> {
    private final CreateTemplateFragment fragment;

    private ErrorHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static Action1<Throwable> create(CreateTemplateFragment fragment) {
        return new ErrorHandler(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        this.fragment.onLoadError(throwable);
    }
}
