package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Data;


import rx.functions.Func1;

/**
 * Shared stateless mapper that sends each multimediaDemo through access$2700. Other input types
 * fail the cast.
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
		return TemplateDetailActivity.TemplateEditor.access$2700((Data.multimediaDemo) value0);
	}
}
