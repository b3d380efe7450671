package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Holds no fragment. The fields hold an adapter, a holder and a finder captured at creation, which
 * go with the clicked view to a static method.
 */
final class StaticClickListener implements View.OnClickListener {
    private final HeaderFooterAdapter view;
    private final ViewHolder fragment;
    private final ViewFinder action;

    private StaticClickListener(HeaderFooterAdapter view, ViewHolder fragment, ViewFinder action) {
        this.view = view;
        this.fragment = fragment;
        this.action = action;
    }

    public static View.OnClickListener of(HeaderFooterAdapter view1, ViewHolder fragment1, ViewFinder action) {
        return new StaticClickListener(view1, fragment1, action);
    }

    @Override
    public void onClick(View v) {
        CorrectHomeWorkFragment2.access$2800(view, fragment, action, v);
    }
}
