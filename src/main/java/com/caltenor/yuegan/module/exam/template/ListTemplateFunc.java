package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import rx.functions.Func1;

/**
 * Stateless, so one shared instance maps every TaskTemplate through TemplateListStore.toItem.
 * Input that is not a TaskTemplate fails the cast.
 */
final class ListTemplateFunc implements Func1 {
	private static final ListTemplateFunc INSTANCE = new ListTemplateFunc();

	private ListTemplateFunc() {
	}

	public static Func1 create() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object value0) {
		return TemplateListActivity.TemplateListFragment.TemplateListStore.toItem((Ttask.TaskTemplate) value0);
	}
}
