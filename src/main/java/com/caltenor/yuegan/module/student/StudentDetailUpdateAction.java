/*
 * Adapter binding callback that forwards its four arguments, unchanged, to bindExamRecordCell on
 * the captured StudentDetailFragment.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Its order is adapter, holder, finder, then the Integer, which differs from the Integer-second
 * order of StudentDetailScoreAction, so the two cannot be swapped in an adapter slot.
 */
final class StudentDetailUpdateAction implements QuadConsumer<HeaderFooterAdapter, ViewHolder, ViewFinder, Integer> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailUpdateAction(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer<HeaderFooterAdapter, ViewHolder, ViewFinder, Integer> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailUpdateAction(fragment);
    }

    @Override
    public void accept(HeaderFooterAdapter headerFooterAdapter, ViewHolder holder, ViewFinder viewFinder, Integer integer) {
        fragment.bindExamRecordCell(headerFooterAdapter, holder, viewFinder, integer);
    }
}
