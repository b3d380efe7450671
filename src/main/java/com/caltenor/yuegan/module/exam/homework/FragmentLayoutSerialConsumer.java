/*
 * Takes each emitted Serializable array and hands it to the fragment's refreshTypeButtons,
 * together with a LinearLayout fixed at create time.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.widget.LinearLayout;

import java.io.Serializable;

import rx.functions.Action1;

final class FragmentLayoutSerialConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;
    /**
     * The same layout goes with every call; only the array changes between emissions.
     */
    private final LinearLayout layout;

    private FragmentLayoutSerialConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, LinearLayout linearLayout) {
        this.fragment = newHomeworkFragment;
        this.layout = linearLayout;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, LinearLayout linearLayout) {
        return new FragmentLayoutSerialConsumer(newHomeworkFragment, linearLayout);
    }

    @Override
    public void call(Object object) {
        // The cast needs an array whose runtime type is Serializable[] or a subtype such as
        // String[]. A plain Object[] throws ClassCastException.
        this.fragment.refreshTypeButtons(this.layout, (Serializable[]) object);
    }
}
