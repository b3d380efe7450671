/*
 * Func1 predicate that returns Boolean true for any non-null value and false for null.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Data;


import rx.functions.Func1;

/**
 * Shared stateless filter that keeps a present multimediaDemo.
 */
final class DetailMultimediaFunc implements Func1 {
	private static final DetailMultimediaFunc INSTANCE = new DetailMultimediaFunc();

	private DetailMultimediaFunc() {
	}

	public static Func1 create() {
		return INSTANCE;
	}

	@Override
	public Object call(final Object value0) {
		// Returns a boxed Boolean; for example, null yields false and any object yields true.
		return value0 != null;
	}
}
