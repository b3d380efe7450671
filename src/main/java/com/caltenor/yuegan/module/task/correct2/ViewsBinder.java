/*
 * Forwards each recording-state Boolean from an Rx stream to updateRecordSections, along with two
 * views and a container fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;
import android.view.ViewGroup;

import rx.functions.Action1;

final class ViewsBinder implements Action1<Boolean> {
    private final CorrectHomeWorkFragment2 fragment;
    private final View view;
    private final View view1;
    private final ViewGroup container;

    private ViewsBinder(CorrectHomeWorkFragment2 fragment, View view, View view1, ViewGroup container) {
        this.fragment = fragment;
        this.view = view;
        this.view1 = view1;
        this.container = container;
    }

    public static Action1<Boolean> of(CorrectHomeWorkFragment2 fragment, View view, View view1, ViewGroup container) {
        return new ViewsBinder(fragment, view, view1, container);
    }

    @Override
    public void call(Boolean isRecording) {
        // The same three views go with every emission, so a binder must be made for the views it
        // updates, and the Boolean is passed last to match that method's parameter order.
        fragment.updateRecordSections(view, view1, container, isRecording);
    }
}
