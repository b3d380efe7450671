package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import io.reactive.function.ThrowingSupplier;

/**
 * Holds the job-type response from creation and returns its type names on every get.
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
		return A$resp.typeStr;
	}
}
