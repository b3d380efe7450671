package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Shared stateless instance that ignores each load error.
 */
final class ShowLoadErrorAction implements Action1 {
    private static final ShowLoadErrorAction INSTANCE = new ShowLoadErrorAction();

    private ShowLoadErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Errors of the editor subscriptions are ignored.
    }
}
