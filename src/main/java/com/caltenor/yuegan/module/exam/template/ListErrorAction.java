/*
 * Error callback that forwards each Throwable to onLoadError on the captured list fragment, not
 * the detail fragment's method of the same name.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Action1;

final class ListErrorAction implements Action1 {
	private final TemplateListActivity.TemplateListFragment C$fragment;

	private ListErrorAction(final TemplateListActivity.TemplateListFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateListActivity.TemplateListFragment C$fragment) {
		return new ListErrorAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		C$fragment.onLoadError((Throwable) value0);
	}
}
