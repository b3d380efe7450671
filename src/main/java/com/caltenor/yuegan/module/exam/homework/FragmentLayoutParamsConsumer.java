package com.caltenor.yuegan.module.exam.homework;

import android.view.ViewGroup;

/**
 * The cast requires MarginLayoutParams or a subclass such as LinearLayout.LayoutParams. Plain
 * ViewGroup.LayoutParams throw before applyItemMargins runs.
 */
final class FragmentLayoutParamsConsumer implements io.a.b.a.a.i {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentLayoutParamsConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.a.b.a.a.i create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentLayoutParamsConsumer(newHomeworkFragment);
    }

    @Override
    public void a(Object object) throws Exception {
        this.fragment.applyItemMargins((ViewGroup.MarginLayoutParams) object);
    }
}
