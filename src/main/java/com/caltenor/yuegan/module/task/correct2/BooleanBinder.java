/*
 * Forwards each Boolean emitted by an Rx stream to toggleInputMode on the fragment given at
 * creation.
 */
package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

final class BooleanBinder implements Action1<Boolean> {
    private final CorrectHomeWorkFragment2 fragment;

    private BooleanBinder(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Action1<Boolean> of(CorrectHomeWorkFragment2 fragment) {
        return new BooleanBinder(fragment);
    }

    @Override
    public void call(Boolean shown) {
        // A null emission is passed on unchanged, since nothing here checks the value.
        fragment.toggleInputMode(shown);
    }
}
