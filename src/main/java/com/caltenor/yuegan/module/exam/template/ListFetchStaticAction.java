/*
 * Shared four-argument consumer that calls the static bindCell, so it needs no fragment and one
 * instance serves all callers.
 */
package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class ListFetchStaticAction implements QuadConsumer {
	private static final ListFetchStaticAction INSTANCE = new ListFetchStaticAction();

	private ListFetchStaticAction() {
	}

	public static QuadConsumer create() {
		return INSTANCE;
	}

	@Override
	public void accept(final Object value0, final Object value1, final Object value2, final Object value3) {
		// Expects adapter, holder, finder, then Integer; any other order fails a cast.
		TemplateListActivity.TemplateListFragment.bindCell((HeaderFooterAdapter) value0, (ViewHolder) value1,
				(ViewFinder) value2, (Integer) value3);
	}
}
