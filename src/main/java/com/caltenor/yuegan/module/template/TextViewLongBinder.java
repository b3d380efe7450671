/*
 * Binds a Long stream to one TextView: each value goes to showDeadline together with the view
 * fixed at creation, on the fragment held since create.
 */
package com.caltenor.yuegan.module.template;

import android.widget.TextView;

import rx.functions.Action1;

final class TextViewLongBinder
        implements Action1<Long> {
    private final CreateTemplateFragment fragment;
    private final TextView view;

    private TextViewLongBinder(CreateTemplateFragment createTemplateFragment, TextView textView) {
        this.fragment = createTemplateFragment;
        this.view = textView;
    }

    public static Action1<Long> create(CreateTemplateFragment fragment, TextView textView) {
        return new TextViewLongBinder(fragment, textView);
    }

    @Override
    public void call(Long l) {
        this.fragment.showDeadline(this.view, l);
    }
}
