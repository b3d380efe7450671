/*
 * Click listener bound to one position: each click calls toggleJobType with the position fixed at
 * creation and the clicked view, so each position needs its own instance.
 */
package com.caltenor.yuegan.module.template;

import android.view.View;

final class IntViewClickHandler implements View.OnClickListener {
    private final CreateTemplateFragment fragment;
    /**
     * Copied as a value at creation, so later changes to the caller's variable do not reach it.
     */
    private final int position;

    private IntViewClickHandler(CreateTemplateFragment createTemplateFragment, int position) {
        this.fragment = createTemplateFragment;
        this.position = position;
    }

    public static View.OnClickListener create(CreateTemplateFragment fragment, int position) {
        return new IntViewClickHandler(fragment, position);
    }

    @Override
    public void onClick(View view) {
        this.fragment.toggleJobType(this.position, view);
    }
}
