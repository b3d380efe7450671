/*
 * Routes clicks to the fragment: onClick passes the clicked view to onPreviewClick, with the
 * fragment fixed once when create builds the listener.
 */
package com.caltenor.yuegan.module.template;

import android.view.View;

final class GroupClickHandler implements View.OnClickListener {
    private final CreateTemplateFragment fragment;

    private GroupClickHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static View.OnClickListener create(CreateTemplateFragment fragment) {
        return new GroupClickHandler(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPreviewClick(view);
    }
}
