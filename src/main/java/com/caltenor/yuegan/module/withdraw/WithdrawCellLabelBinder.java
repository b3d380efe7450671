/*
 * Adapts a two-argument view-key binder to the four-argument binder shape used by RecyclerUtil.
 * bindRecyclerRows wraps LabelBinder with it.
 */
package com.caltenor.yuegan.module.withdraw;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.BiConsumer;
import io.reactive.function.QuadConsumer;

final class WithdrawCellLabelBinder implements QuadConsumer {

    private final BiConsumer binder;

    private WithdrawCellLabelBinder(BiConsumer binder) {
        this.binder = binder;
    }

    public static QuadConsumer of(BiConsumer binder) {
        return new WithdrawCellLabelBinder(binder);
    }

    @Override
    public void accept(Object adapter, Object position, Object holder, Object viewFinder) {
        binder.accept(
                (RecyclerUtil.ViewHolder) holder,
                (ViewFinder) viewFinder
        );
    }
}
