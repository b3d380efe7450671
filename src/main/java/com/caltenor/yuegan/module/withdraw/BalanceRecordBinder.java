/*
 * A single shared, stateless TriConsumer. It casts its untyped holder, finder and item, then
 * forwards them to WithdrawHomePageFragment.bindFlowRecord. bindRecyclerRows wraps it as the post
 * binder of withdraw record rows.
 */
package com.caltenor.yuegan.module.withdraw;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.TriConsumer;

final class BalanceRecordBinder implements TriConsumer {

    private static final BalanceRecordBinder INSTANCE = new BalanceRecordBinder();

    private BalanceRecordBinder() {
    }

    public static TriConsumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object holder, Object viewFinder, Object item) {
        // An item that is not a FlowRecordItem fails the cast with a ClassCastException before any
        // view is touched.
        WithdrawHomePageFragment.bindFlowRecord(
                (RecyclerUtil.ViewHolder) holder,
                (ViewFinder) viewFinder,
                (WithdrawHomePageFragment.FlowRecordItem) item
        );
    }
}
