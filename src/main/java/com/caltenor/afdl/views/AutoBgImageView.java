/*
 * Wraps any background passed to setBackgroundDrawable in a one-layer drawable that reacts to the
 * view's state. When the view is pressed, the background is dimmed by a light-gray lighting
 * filter. When the view is disabled, the background is drawn partly transparent. Passing null
 * still clears the background.
 */
package com.caltenor.afdl.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AutoBgImageView extends ImageView {

	public AutoBgImageView(Context context) {
		super(context);
	}

	public AutoBgImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoBgImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Deprecated
	@Override
	public void setBackgroundDrawable(Drawable d) {
		Drawable newDrawable = d == null ? null : new TintedLayerDrawable(d);
		super.setBackgroundDrawable(newDrawable);
	}

	public class TintedLayerDrawable extends LayerDrawable {
		/**
		 * The filter multiplies each color channel by light gray, roughly 80 percent, and adds 1,
		 * which darkens the image.
		 */
		protected ColorFilter pressedFilter = new LightingColorFilter(Color.LTGRAY, 1);
		/**
		 * The alpha is on a 0 to 255 scale, so 100 is about 40 percent opaque.
		 */
		protected int disabledAlpha = 100;

		public TintedLayerDrawable(Drawable d) {
			super(new Drawable[] { d });
		}

		@Override
		public boolean isStateful() {
			// Returning true makes the view send its state changes to this drawable.
			return true;
		}

		@Override
		protected boolean onStateChange(int[] states) {
			boolean enabled = false;
			boolean pressed = false;

			for (int state : states) {
				if (state == android.R.attr.state_enabled)
					enabled = true;
				else if (state == android.R.attr.state_pressed)
					pressed = true;
			}
			// Mutating first keeps the filter and alpha changes from reaching other drawables that
			// share the same state.
			mutate();
			// The alpha is reset on every change, so leaving the disabled state restores full
			// opacity.
			setAlpha(255);
			if (enabled && pressed) {
				setColorFilter(pressedFilter);
			} else if (!enabled) {
				setColorFilter(null);
				setAlpha(disabledAlpha);
			} else {
				setColorFilter(null);
			}
			invalidateSelf();
			return super.onStateChange(states);
		}
	}
}
