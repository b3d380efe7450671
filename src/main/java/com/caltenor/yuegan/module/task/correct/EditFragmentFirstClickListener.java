/*
 * Click listener for a list row that hands the row's holder, its adapter and the clicked view to
 * the fragment's startVoiceItem. Holder and adapter are fixed at creation, so each listener
 * belongs to one holder.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class EditFragmentFirstClickListener implements View.OnClickListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final ViewHolder holder;
    private final HeaderFooterAdapter adapter;

    private EditFragmentFirstClickListener(CorrectEditActivity.CorrectEditFragment fragment, ViewHolder holder, HeaderFooterAdapter adapter) {
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
    }

    public static View.OnClickListener create(CorrectEditActivity.CorrectEditFragment fragment, ViewHolder holder, HeaderFooterAdapter adapter) {
        return new EditFragmentFirstClickListener(fragment, holder, adapter);
    }

    @Override
    public void onClick(View v) {
        // No row index is stored here, only the holder, so startVoiceItem receives the holder
        // rather than a position frozen at creation.
        fragment.startVoiceItem(holder, adapter, v);
    }
}
