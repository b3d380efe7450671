/*
 * QuadConsumer that passes an adapter, an Integer, a holder and a finder straight through to a
 * static setup method of HomeworkRecordFragment.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Stateless, so one shared instance is used. It forwards to the static
 * HomeworkRecordFragment.setupHolder.
 */
final class HomeworkRecordUpdater implements QuadConsumer<HeaderFooterAdapter, Integer, ViewHolder, ViewFinder> {
    /**
     * Created eagerly when the class loads. The class has no fields, so reusing the one instance
     * across adapters carries no state from one call to the next.
     */
    private static final HomeworkRecordUpdater INSTANCE = new HomeworkRecordUpdater();

    private HomeworkRecordUpdater() {
    }

    public static QuadConsumer<HeaderFooterAdapter, Integer, ViewHolder, ViewFinder> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(HeaderFooterAdapter headerFooterAdapter, Integer integer, ViewHolder holder, ViewFinder viewFinder) {
        // The arguments keep their order with the Integer second, unlike the holder-first order of
        // HomeworkRecordUpdateAction.
        HomeworkRecordActivity.HomeworkRecordFragment.setupHolder(headerFooterAdapter, integer, holder, viewFinder);
    }
}
