/*
 * Deferred call that hands an RxJava subscription and a consumer, both fixed at creation, to the
 * fragment's finishRecording.
 */
package com.caltenor.yuegan.module.task.correct;


import rx.Subscription;

import io.reactive.function.Action;
import io.reactive.function.Consumer;

final class EditSubscriptionUnsubscriber implements Action {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final Subscription subscription;
    private final Consumer consumer;

    private EditSubscriptionUnsubscriber(CorrectEditActivity.CorrectEditFragment fragment, Subscription subscription, Consumer consumer) {
        this.fragment = fragment;
        this.subscription = subscription;
        this.consumer = consumer;
    }

    public static Action create(CorrectEditActivity.CorrectEditFragment fragment, Subscription subscription, Consumer consumer) {
        return new EditSubscriptionUnsubscriber(fragment, subscription, consumer);
    }

    @Override
    public void run() {
        // Because the subscription is stored here, finishRecording receives the one captured at
        // creation, not whatever subscription the fragment may hold by the time this action runs.
        fragment.finishRecording(subscription, consumer);
    }
}
