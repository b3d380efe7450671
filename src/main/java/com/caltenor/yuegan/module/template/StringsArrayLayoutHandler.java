/*
 * Passes each emitted String[] to addJobTypeViews along with the index array and LinearLayout
 * captured in create; items of any other type make the cast throw.
 */
package com.caltenor.yuegan.module.template;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class StringsArrayLayoutHandler
        implements Action1<Object> {
    private final CreateTemplateFragment fragment;
    /**
     * Held by reference, so any writes to this array persist across calls and are seen by the
     * caller too.
     */
    private final int[] indexes;
    private final LinearLayout layout;

    private StringsArrayLayoutHandler(CreateTemplateFragment createTemplateFragment, int[] indexes, LinearLayout linearLayout) {
        this.fragment = createTemplateFragment;
        this.indexes = indexes;
        this.layout = linearLayout;
    }

    public static Action1<Object> create(CreateTemplateFragment fragment, int[] indexes, LinearLayout linearLayout) {
        return new StringsArrayLayoutHandler(fragment, indexes, linearLayout);
    }

    @Override
    public void call(Object object) {
        this.fragment.addJobTypeViews(this.indexes, this.layout, (String[]) object);
    }
}
