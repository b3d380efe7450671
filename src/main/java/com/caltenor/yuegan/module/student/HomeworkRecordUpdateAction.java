/*
 * Adapter callback that forwards its four arguments, unchanged and in the same order, to the
 * bindItem method of the HomeworkRecordFragment captured at creation.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * The parameter order is adapter, holder, finder, then the Integer. HomeworkRecordUpdater takes
 * the same types but puts the Integer second, so one cannot stand in for the other.
 */
final class HomeworkRecordUpdateAction implements QuadConsumer<HeaderFooterAdapter, ViewHolder, ViewFinder, Integer> {
    private final HomeworkRecordActivity.HomeworkRecordFragment fragment;

    private HomeworkRecordUpdateAction(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer<HeaderFooterAdapter, ViewHolder, ViewFinder, Integer> create(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        return new HomeworkRecordUpdateAction(fragment);
    }

    @Override
    public void accept(HeaderFooterAdapter headerFooterAdapter, ViewHolder holder, ViewFinder viewFinder, Integer integer) {
        fragment.bindItem(headerFooterAdapter, holder, viewFinder, integer);
    }
}
