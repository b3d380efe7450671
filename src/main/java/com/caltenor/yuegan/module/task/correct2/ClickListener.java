package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * The field view holds the ViewHolder and action holds the adapter. Both are fixed at creation and
 * passed with the clicked view to onVoiceStart (a tap on a voice comment).
 */
final class ClickListener implements View.OnClickListener {
    private final CorrectHomeWorkFragment2 fragment;
    private final ViewHolder view;
    private final HeaderFooterAdapter action;

    private ClickListener(CorrectHomeWorkFragment2 fragment1, ViewHolder view, HeaderFooterAdapter action) {
        this.fragment = fragment1;
        this.view = view;
        this.action = action;
    }

    public static View.OnClickListener of(final CorrectHomeWorkFragment2 fragment1, final ViewHolder view1, final HeaderFooterAdapter action) {
        return new ClickListener(fragment1, view1, action);
    }

    @Override
    public void onClick(View v) {
        fragment.onVoiceStart(view, action, v);
    }
}
