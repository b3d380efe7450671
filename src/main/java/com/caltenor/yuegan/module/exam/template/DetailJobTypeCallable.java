package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import io.reactive.function.ThrowingSupplier;

/**
 * Holds the job-type response from creation and calls access$2600 with it on every get. Exceptions
 * from that call propagate.
 */
final class DetailJobTypeCallable implements ThrowingSupplier {
	private final Ttask.fetchTaskJobTypeResp A$resp;

	private DetailJobTypeCallable(final Ttask.fetchTaskJobTypeResp A$resp) {
		this.A$resp = A$resp;
	}

	public static ThrowingSupplier create(final Ttask.fetchTaskJobTypeResp A$resp) {
		return new DetailJobTypeCallable(A$resp);
	}

	@Override
	public Object get() throws Exception {
		return TemplateDetailActivity.TemplateEditor.access$2600(A$resp);
	}
}
