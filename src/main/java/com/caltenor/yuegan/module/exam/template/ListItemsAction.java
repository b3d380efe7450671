/*
 * Action1 that passes each emitted List to showTemplates on the captured list fragment.
 */
package com.caltenor.yuegan.module.exam.template;

import java.util.List;

import rx.functions.Action1;

final class ListItemsAction implements Action1 {
	private final TemplateListActivity.TemplateListFragment C$fragment;

	private ListItemsAction(final TemplateListActivity.TemplateListFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateListActivity.TemplateListFragment C$fragment) {
		return new ListItemsAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		// The List is raw, so element types are not checked at this cast.
		C$fragment.showTemplates((List) value0);
	}
}
