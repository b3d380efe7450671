/*
 * One shared object serves every caller because it holds no state. instance returns that same
 * object each time.
 */
package com.caltenor.yuegan.module.task.correct;


import rx.functions.Action1;

final class EditErrorConsumer implements Action1 {
    private static final EditErrorConsumer instance = new EditErrorConsumer();

    private EditErrorConsumer() {
    }

    public static Action1 instance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        // Errors of the editor subscriptions are ignored.
    }
}
