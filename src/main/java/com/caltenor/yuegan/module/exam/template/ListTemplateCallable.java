package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import io.reactive.function.ThrowingSupplier;

/**
 * Defers TemplateItem.titleOf on the template captured at creation until get is called. Every
 * get repeats the call.
 */
final class ListTemplateCallable implements ThrowingSupplier {
	private final Ttask.TaskTemplate A$template;

	private ListTemplateCallable(final Ttask.TaskTemplate A$template) {
		this.A$template = A$template;
	}

	public static ThrowingSupplier create(final Ttask.TaskTemplate A$template) {
		return new ListTemplateCallable(A$template);
	}

	@Override
	public Object get() throws Exception {
		return TemplateListActivity.TemplateListFragment.TemplateItem.titleOf(A$template);
	}
}
