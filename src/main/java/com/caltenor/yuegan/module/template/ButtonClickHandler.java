/*
 * Routes a view's click to the fragment: onClick hands the clicked view to onBackClick, and the
 * fragment reference is set once in create.
 */
package com.caltenor.yuegan.module.template;

import android.view.View;

final class ButtonClickHandler implements View.OnClickListener {
    private final CreateTemplateFragment fragment;

    private ButtonClickHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static View.OnClickListener create(CreateTemplateFragment fragment) {
        return new ButtonClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackClick(view);
    }
}
