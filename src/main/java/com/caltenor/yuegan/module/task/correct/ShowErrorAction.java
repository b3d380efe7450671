/*
 * Shared stateless error handler that drops each error it receives. instance() always returns the
 * same object.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {
    private static final ShowErrorAction INSTANCE = new ShowErrorAction();

    private ShowErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Errors of the editor subscriptions are ignored.
    }
}
