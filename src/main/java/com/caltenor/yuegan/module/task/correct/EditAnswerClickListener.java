package com.caltenor.yuegan.module.task.correct;

import android.view.View;


import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.android.ui.ViewFinder;

/**
 * Holds no fragment. The adapter, holder and finder captured when the listener was created, plus
 * the clicked view, are passed to a static handler.
 */
final class EditAnswerClickListener implements View.OnClickListener {
    private final HeaderFooterAdapter adapter;
    private final ViewHolder holder;
    private final ViewFinder finder;

    private EditAnswerClickListener(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder) {
        this.adapter = adapter;
        this.holder = holder;
        this.finder = finder;
    }

    public static View.OnClickListener create(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder) {
        return new EditAnswerClickListener(adapter, holder, finder);
    }

    @Override
    public void onClick(View v) {
        CorrectEditActivity.CorrectEditFragment.onCommentClick(adapter, holder, finder, v);
    }
}
