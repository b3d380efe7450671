/*
 * Passes each emitted Editable to the fragment's onTitleChanged, so a stream of text edits can
 * drive that handler.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.text.Editable;

final class EditableConsumer implements io.reactive.function.Consumer {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private EditableConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.reactive.function.Consumer create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new EditableConsumer(newHomeworkFragment);
    }

    @Override
    public void accept(Object object) {
        // The cast requires an Editable; any other type throws ClassCastException before the
        // fragment is called.
        this.fragment.onTitleChanged((Editable) object);
    }
}
