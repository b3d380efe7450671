/*
 * Click listener that passes the clicked view to the fragment's onDeadlineClick; the fragment
 * reference is captured once by create and never changes.
 */
package com.caltenor.yuegan.module.template;

import android.view.View;

final class ViewClickDelegate implements View.OnClickListener {
    private final CreateTemplateFragment fragment;

    private ViewClickDelegate(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static View.OnClickListener create(CreateTemplateFragment fragment) {
        return new ViewClickDelegate(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onDeadlineClick(view);
    }
}
