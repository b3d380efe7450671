/*
 * Passes each accepted value to setVolumeLevel as an Integer.
 */
package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Consumer;

final class IntegerBinder implements Consumer {
    private final CorrectHomeWorkFragment2 fragment;

    private IntegerBinder(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Consumer of(CorrectHomeWorkFragment2 fragment) {
        return new IntegerBinder(fragment);
    }

    @Override
    public void accept(Object volume) {
        // A value that is not an Integer throws ClassCastException before the fragment is called.
        fragment.setVolumeLevel((Integer) volume);
    }
}
