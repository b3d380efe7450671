/*
 * Hands each emitted item to the fragment's applyMargins, cast to MarginLayoutParams; because
 * accept declares Exception, anything thrown by the cast or by applyMargins leaves accept to its
 * caller.
 */
package com.caltenor.yuegan.module.template;

import android.view.ViewGroup;

final class MarginLayoutHandler
        implements io.reactive.function.ThrowingConsumer {
    private final CreateTemplateFragment fragment;

    private MarginLayoutHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static io.reactive.function.ThrowingConsumer create(CreateTemplateFragment fragment) {
        return new MarginLayoutHandler(fragment);
    }

    @Override
    public void accept(Object marginLayoutParams) throws Exception {
        this.fragment.applyMargins((ViewGroup.MarginLayoutParams) marginLayoutParams);
    }
}
