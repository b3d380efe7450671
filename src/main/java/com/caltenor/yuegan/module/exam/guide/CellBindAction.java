/*
 * Adapts the recycler builder's four-argument post-binder callback to bindCell, casting the
 * arguments in order to adapter, view holder, view finder and Integer index; this order differs
 * from CellSetupAction, where the Integer comes second.
 */
package com.caltenor.yuegan.module.exam.guide;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.QuadConsumer;

final class CellBindAction implements QuadConsumer {
    private final GuideListActivity.GuideListFragment fragment;

    private CellBindAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer create(GuideListActivity.GuideListFragment fragment){
        return new CellBindAction(fragment);
    }

    @Override
    public void accept(Object o, Object o2, Object o3, Object o4) {
        fragment.bindCell((RecyclerUtil.HeaderFooterAdapter)o,(RecyclerUtil.ViewHolder)o2,(ViewFinder)o3,(Integer)o4);
    }
}
