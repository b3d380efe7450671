/*
 * Adapts the four-argument binder callback to setupCell, casting the arguments in order to
 * adapter, Integer, view holder and view finder, so a callback that passes them in another order
 * fails with ClassCastException.
 */
package com.caltenor.yuegan.module.exam.guide;

import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder;
import io.reactive.function.QuadConsumer;

final class CellSetupAction implements QuadConsumer {
    private final GuideListActivity.GuideListFragment fragment;

    private CellSetupAction(GuideListActivity.GuideListFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer create(GuideListActivity.GuideListFragment fragment){
        return new CellSetupAction(fragment);
    }

    @Override
    public void accept(Object o, Object o2, Object o3, Object o4) {
        fragment.setupCell((RecyclerUtil.HeaderFooterAdapter)o,(Integer) o2, (RecyclerUtil.ViewHolder) o3, (ViewFinder) o4);
    }
}
