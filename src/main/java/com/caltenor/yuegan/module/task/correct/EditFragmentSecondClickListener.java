/*
 * Click listener for a list row that sends the row's holder, its adapter and the clicked view to
 * the fragment's deleteComment.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class EditFragmentSecondClickListener implements View.OnClickListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final ViewHolder holder;
    private final HeaderFooterAdapter adapter;

    private EditFragmentSecondClickListener(CorrectEditActivity.CorrectEditFragment fragment, ViewHolder holder, HeaderFooterAdapter adapter) {
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
    }

    public static View.OnClickListener create(CorrectEditActivity.CorrectEditFragment fragment, ViewHolder holder, HeaderFooterAdapter adapter) {
        return new EditFragmentSecondClickListener(fragment, holder, adapter);
    }

    @Override
    public void onClick(View v) {
        // The listener stores no row index, only the holder and adapter fixed at creation, so each
        // listener is tied to one holder and must be built for each holder that needs it.
        fragment.deleteComment(holder, adapter, v);
    }
}
