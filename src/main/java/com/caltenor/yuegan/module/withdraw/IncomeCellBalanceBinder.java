/*
 * Adapts a three-argument row binder to the four-argument post-binder shape by looking up the
 * row's item in the adapter. bindRecyclerItems uses it around WithdrawAvatarBinder.
 */
package com.caltenor.yuegan.module.withdraw;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.QuadConsumer;
import io.reactive.function.TriConsumer;

final class IncomeCellBalanceBinder implements QuadConsumer {

    private final TriConsumer binder;

    private IncomeCellBalanceBinder(TriConsumer binder) {
        this.binder = binder;
    }

    public static QuadConsumer of(TriConsumer binder) {
        return new IncomeCellBalanceBinder(binder);
    }

    @Override
    public void accept(Object adapter, Object holder, Object viewFinder, Object position) {
        binder.accept(
                (RecyclerUtil.ViewHolder) holder,
                (ViewFinder) viewFinder,
                (WithdrawHomePageFragment.AvatarRecordItem) ((RecyclerUtil.HeaderFooterAdapter) adapter).getItem(((Integer) position).intValue())
        );
    }
}
