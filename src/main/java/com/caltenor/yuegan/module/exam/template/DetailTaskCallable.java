package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import io.reactive.function.ThrowingSupplier;

/**
 * Splits the type string of the template fixed at creation each time get runs. The result is
 * not cached here.
 */
final class DetailTaskCallable implements ThrowingSupplier {
	private final Ttask.TaskTemplate A$template;

	private DetailTaskCallable(final Ttask.TaskTemplate A$template) {
		this.A$template = A$template;
	}

	public static ThrowingSupplier create(final Ttask.TaskTemplate A$template) {
		return new DetailTaskCallable(A$template);
	}

	@Override
	public Object get() throws Exception {
		return A$template.typeStr.split(",");
	}
}
