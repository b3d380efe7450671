/*
 * Reports when the soft keyboard appears or disappears by watching every global layout of a root
 * view. Each layout pass compares the root view's height with the bottom of the window's visible
 * frame. The difference is taken as the keyboard height, and a 100-pixel threshold decides the
 * state. The listener is notified only when the state flips, not on every layout. The provider
 * registers itself with the view tree in its constructor, so creating it is enough to start
 * tracking.
 */
package com.caltenor.afdl.utils.input;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

	private final View rootView;
	private int keyboardHeight;
	private boolean keyboardShown;
	private KeyboardListener listener;

	public KeyboardHeightProvider(final View rootView) {
		this(rootView, false);
	}

	public KeyboardHeightProvider(final View rootView,
			final boolean visibleListener) {

		this.rootView = rootView;
		// The second argument seeds the starting state, so passing true makes the first
		// notification a hide rather than a show.
		this.keyboardShown = visibleListener;
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	private void notifyKeyboardShown(final int keyboardHeight) {
		// The height is recorded even when no listener is set.
		this.keyboardHeight = keyboardHeight;
		if (listener != null) {
			listener.onKeyboardShown(keyboardHeight);
		}
	}

	private void notifyKeyboardHidden() {
		if (listener != null) {
			listener.onKeyboardHidden();
		}
	}

	public void setListener(final KeyboardListener listener) {
		this.listener = listener;
	}

	public boolean isKeyboardShown() {
		return keyboardShown;
	}

	@Override
	public void onGlobalLayout() {
		final Rect rect = new Rect();
		rootView.getWindowVisibleDisplayFrame(rect);

		final int screenHeight = rootView.getRootView().getHeight();
		// For example, a root height of 1920 and a visible bottom of 1200 give 720, which is
		// reported as the keyboard height.
		final int heightDifference = screenHeight - rect.bottom;
		final boolean previousKeyboardShown = keyboardShown;

		// A difference of exactly 100 matches neither branch, so the current state is kept.
		if (!previousKeyboardShown && heightDifference > 100) {
			keyboardShown = true;
			notifyKeyboardShown(heightDifference);
		} else if (previousKeyboardShown && heightDifference < 100) {
			keyboardShown = false;
			notifyKeyboardHidden();
		}
	}
}
