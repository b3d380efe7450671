package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import io.reactive.function.ThrowingSupplier;

/**
 * Same shape as ListTemplateCallable, but calls TemplateItem.formatUpdateTime. The template is
 * fixed at creation and passed again on each get.
 */
final class ListTemplateIdCallable implements ThrowingSupplier {
	private final Ttask.TaskTemplate A$template;

	private ListTemplateIdCallable(final Ttask.TaskTemplate A$template) {
		this.A$template = A$template;
	}

	public static ThrowingSupplier create(final Ttask.TaskTemplate A$template) {
		return new ListTemplateIdCallable(A$template);
	}

	@Override
	public Object get() throws Exception {
		return TemplateListActivity.TemplateListFragment.TemplateItem.formatUpdateTime(A$template);
	}
}
