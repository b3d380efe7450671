/*
 * Action that runs the wrapped action only while element 0 of the shared boolean array is still
 * false.
 */
package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.Action;

final class DetailFlagRunnable implements Action {
	private final boolean[] A$flags;
	private final Action DO$runnable;

	private DetailFlagRunnable(final boolean[] A$flags, final Action DO$runnable) {
		this.A$flags = A$flags;
		this.DO$runnable = DO$runnable;
	}

	public static Action create(final boolean[] A$flags, final Action DO$runnable) {
		return new DetailFlagRunnable(A$flags, DO$runnable);
	}

	@Override
	public void run() {
		// The end callback runs at most once.
		if (!A$flags[0]) {
			// The flag is set before running, so a re-entrant call from the action itself is
			// skipped.
			A$flags[0] = true;
			DO$runnable.run();
		}
	}
}
