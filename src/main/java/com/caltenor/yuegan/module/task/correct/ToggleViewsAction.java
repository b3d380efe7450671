/*
 * Passes each emitted Boolean to the captured fragment's updateRecordLayer, together with the two
 * views and the container captured at creation. A single Boolean stream therefore drives that one
 * set of views. Items must be Booleans, and a null fails when unboxed. Instances come only from
 * create(), one per set of views.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;
import android.view.ViewGroup;

import rx.functions.Action1;

final class ToggleViewsAction implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final View primaryView;
    private final View secondaryView;
    private final ViewGroup container;

    private ToggleViewsAction(CorrectEditActivity.CorrectEditFragment fragment, View primaryView, View secondaryView, ViewGroup container) {
        this.fragment = fragment;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, View primaryView, View secondaryView, ViewGroup container) {
        return new ToggleViewsAction(fragment, primaryView, secondaryView, container);
    }

    @Override
    public void call(Object o) {
        fragment.updateRecordLayer(primaryView, secondaryView, container, (Boolean) o);
    }
}
