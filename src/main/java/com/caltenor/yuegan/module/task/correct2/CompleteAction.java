/*
 * Adapts stopTimer to the no-argument Action interface by binding a fragment, a subscription and a
 * consumer at creation, so a caller can later run the stop step without holding those values.
 */
package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Action;
import io.reactive.function.Consumer;
import rx.Subscription;

final class CompleteAction implements Action {
    private final CorrectHomeWorkFragment2 fragment;
    private final Subscription subscription;
    private final Consumer action;

    private CompleteAction(CorrectHomeWorkFragment2 fragment, Subscription subscription, Consumer action) {
        this.fragment = fragment;
        this.subscription = subscription;
        this.action = action;
    }

    public static Action of(CorrectHomeWorkFragment2 fragment, Subscription subscription, Consumer action) {
        return new CompleteAction(fragment, subscription, action);
    }

    @Override
    public void run() {
        // Every run passes the same subscription and consumer that were captured at creation.
        fragment.stopTimer(subscription, action);
    }
}
