package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.Action;

/**
 * Wraps the given action so that running this one runs that same action.
 */
final class DetailNestedRunnable implements Action {
	private final Action DO$runnable;

	private DetailNestedRunnable(final Action DO$runnable) {
		this.DO$runnable = DO$runnable;
	}

	public static Action create(final Action DO$runnable) {
		return new DetailNestedRunnable(DO$runnable);
	}

	@Override
	public void run() {
		DO$runnable.run();
	}
}
