/*
 * Throwing consumer that casts each input to MarginLayoutParams and passes it to the fragment's
 * applyItemMargins. Because accept declares Exception, a checked failure there can reach the
 * caller.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.ViewGroup;

final class FragmentLayoutParamsConsumer implements io.reactive.function.ThrowingConsumer {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentLayoutParamsConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.reactive.function.ThrowingConsumer create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentLayoutParamsConsumer(newHomeworkFragment);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Inputs that are not MarginLayoutParams fail with ClassCastException before the fragment
        // sees them.
        this.fragment.applyItemMargins((ViewGroup.MarginLayoutParams) object);
    }
}
