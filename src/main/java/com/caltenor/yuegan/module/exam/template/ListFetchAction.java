/*
 * Four-argument consumer that forwards an adapter, an Integer, a view holder and a view finder to
 * setupCell on the captured list fragment.
 */
package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class ListFetchAction implements QuadConsumer {
	private final TemplateListActivity.TemplateListFragment C$fragment;

	private ListFetchAction(final TemplateListActivity.TemplateListFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static QuadConsumer create(final TemplateListActivity.TemplateListFragment C$fragment) {
		return new ListFetchAction(C$fragment);
	}

	@Override
	public void accept(final Object value0, final Object value1, final Object value2, final Object value3) {
		// The argument order here is adapter, Integer, holder, finder; ListFetchStaticAction takes
		// the Integer last, so the two are not interchangeable.
		C$fragment.setupCell((HeaderFooterAdapter) value0, (Integer) value1, (ViewHolder) value2, (ViewFinder) value3);
	}
}
