/*
 * Forwards each emitted item to the fragment's onRemarkChanged after casting it to Editable, so
 * the source must emit Editable values or the cast throws.
 */
package com.caltenor.yuegan.module.template;

import android.text.Editable;

final class EditableHandler
        implements io.reactive.function.Consumer {
    private final CreateTemplateFragment fragment;

    private EditableHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static io.reactive.function.Consumer create(CreateTemplateFragment fragment) {
        return new EditableHandler(fragment);
    }

    @Override
    public void accept(Object editable) {
        this.fragment.onRemarkChanged((Editable) editable);
    }
}
