/*
 * A single shared, stateless TriConsumer. It casts its untyped holder, finder and item, then
 * forwards them to WithdrawHomePageFragment.bindAvatarRecord. bindRecyclerItems wraps it as the
 * post binder of income rows.
 */
package com.caltenor.yuegan.module.withdraw;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.TriConsumer;

final class WithdrawAvatarBinder implements TriConsumer {

    private static final WithdrawAvatarBinder INSTANCE = new WithdrawAvatarBinder();

    private WithdrawAvatarBinder() {
    }

    public static TriConsumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object holder, Object viewFinder, Object item) {
        // An item that is not an AvatarRecordItem fails the cast before any view is touched.
        WithdrawHomePageFragment.bindAvatarRecord(
                (RecyclerUtil.ViewHolder) holder,
                (ViewFinder) viewFinder,
                (WithdrawHomePageFragment.AvatarRecordItem) item
        );
    }
}
