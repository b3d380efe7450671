/*
 * Adapter setup callback that forwards an adapter, an Integer, a holder and a finder, in that
 * order, to initExamRecordCell on the captured StudentDetailFragment.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * It has the same type shape as HomeworkRecordUpdater but keeps a fragment, because
 * initExamRecordCell is an instance method; so each fragment needs its own object rather than a
 * shared singleton.
 */
final class StudentDetailScoreAction implements QuadConsumer<HeaderFooterAdapter, Integer, ViewHolder, ViewFinder> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailScoreAction(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer<HeaderFooterAdapter, Integer, ViewHolder, ViewFinder> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailScoreAction(fragment);
    }

    @Override
    public void accept(HeaderFooterAdapter headerFooterAdapter, Integer integer, ViewHolder holder, ViewFinder viewFinder) {
        fragment.initExamRecordCell(headerFooterAdapter, integer, holder, viewFinder);
    }
}
