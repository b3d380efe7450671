/*
 * Passes each Long tick from a stream to the fragment's pollAmplitude, together with a consumer
 * fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct;


import rx.functions.Action1;

import io.reactive.function.Consumer;

final class EditFragmentLongConsumer implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final Consumer consumer;

    private EditFragmentLongConsumer(CorrectEditActivity.CorrectEditFragment fragment, Consumer consumer) {
        this.fragment = fragment;
        this.consumer = consumer;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, Consumer consumer) {
        return new EditFragmentLongConsumer(fragment, consumer);
    }

    @Override
    public void call(Object value) {
        // The stream must emit Long values; an Integer or any other type throws ClassCastException
        // at this cast.
        fragment.pollAmplitude(consumer, (Long)value);
    }
}
