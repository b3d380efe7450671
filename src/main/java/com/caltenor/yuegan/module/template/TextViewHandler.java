/*
 * Consumer that casts each emitted item to TextView and passes it to styleDeadlineLabel on the
 * fragment captured in create; a non-TextView item makes the cast throw.
 */
package com.caltenor.yuegan.module.template;

import android.widget.TextView;

final class TextViewHandler
        implements io.reactive.function.Consumer {
    private final CreateTemplateFragment fragment;

    private TextViewHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static io.reactive.function.Consumer create(CreateTemplateFragment fragment) {
        return new TextViewHandler(fragment);
    }

    @Override
    public void accept(Object textView) {
        this.fragment.styleDeadlineLabel((TextView) textView);
    }
}
