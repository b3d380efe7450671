package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

import io.android.ui.HeaderFooterAdapter;
import io.android.ui.ViewHolder;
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
    @LambdaForm$Hidden
    public void onClick(View v) {
        CorrectEditActivity.CorrectEditFragment.onCommentClick(adapter, holder, finder, v);
    }
}
