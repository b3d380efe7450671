/*
 * Delivers each emitted String to the fragment's onUploadSuccess.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Action1;

final class FragmentStringConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentStringConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentStringConsumer(newHomeworkFragment);
    }

    @Override
    public void call(Object object) {
        // Any non-String value fails the cast with ClassCastException; null passes through to
        // onUploadSuccess as null.
        this.fragment.onUploadSuccess((String) object);
    }
}
