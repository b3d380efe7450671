/*
 * Turns each emitted String into a call to addJobTypeView, together with the index array and
 * layout captured at creation, all on the fragment held since create.
 */
package com.caltenor.yuegan.module.template;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class StringLayoutHandler
        implements Action1<Object> {
    private final CreateTemplateFragment fragment;
    /**
     * Stored by reference, not copied, so writes made to this array by the fragment or the caller
     * are seen by later calls.
     */
    private final int[] indexes;
    private final LinearLayout layout;

    private StringLayoutHandler(CreateTemplateFragment createTemplateFragment, int[] indexes, LinearLayout linearLayout) {
        this.fragment = createTemplateFragment;
        this.indexes = indexes;
        this.layout = linearLayout;
    }

    public static Action1<Object> create(CreateTemplateFragment fragment, int[] indexes, LinearLayout linearLayout) {
        return new StringLayoutHandler(fragment, indexes, linearLayout);
    }

    @Override
    public void call(Object object) {
        this.fragment.addJobTypeView(this.indexes, this.layout, (String) object);
    }
}
