/*
 * Forwards each String emitted by an RxJava stream to the fragment's onDemoPicked, and holds only
 * that fragment.
 */
package com.caltenor.yuegan.module.task.correct;


import rx.functions.Action1;

final class ContinueTextConsumer implements Action1 {
    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueTextConsumer(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueTextConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // The cast throws ClassCastException for anything but a String; a null is passed on as is.
        fragment.onDemoPicked((String)value);
    }
}
