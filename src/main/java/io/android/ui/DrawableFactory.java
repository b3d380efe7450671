/*
 * Builds Drawables in code. ShapeBuilder yields a rounded rectangle drawn with a colour and corner
 * radius, and SelectorBuilder assembles a StateListDrawable from drawables keyed by view states;
 * both builders come from the static factory methods.
 */
package io.android.ui;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;

public class DrawableFactory {
    private static Application application;

    public static ShapeBuilder createShape(int fillColor, int radius) {
        return new ShapeBuilder(fillColor, radius);
    }

    public static SelectorBuilder createSelector() {
        return new SelectorBuilder();
    }

    public static void init(Application mApplication) {
        application = mApplication;
    }

    /**
     * Holds the look of one rounded rectangle. The Shape made by build reads these fields and
     * reuses rect and rectF on every draw, so all drawables from one builder share them.
     */
    public static class ShapeBuilder {
        private Rect rect;
        private RectF rectF;
        private int radius;
        private int fillColor = 0;
        private int fillAlpha = 0;
        private int strokeColor = 0;
        private int strokeAlpha = 0;
        private int strokeWidth = 0;

        public ShapeBuilder(int fillColor, int radius) {
            rect = new Rect();
            rectF = new RectF();
            this.fillColor = fillColor;
            this.radius = radius;
            // The alpha is the top byte of the ARGB colour, e.g. 0x80FF0000 gives 0x80 (128).
            this.fillAlpha = (fillColor >> 24) & 0xff;
        }

        public Drawable build() {

            return new ShapeDrawable(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    // The drawing area is the canvas clip bounds at draw time, not a size fixed at
                    // build.
                    canvas.getClipBounds(rect);
                    rectF.set(rect);

                    paint.setStyle(Paint.Style.FILL);
                    // A fill colour of 0 skips the fill entirely.
                    if (fillColor != 0) {
                        paint.setColor(fillColor);
                        paint.setAlpha(fillAlpha);
                        canvas.drawRoundRect(rectF, radius, radius, paint);
                    }

                    // The stroke needs a positive width and a non-zero colour; the rectangle is
                    // first inset by the stroke width on each side.
                    if (strokeWidth > 0 && strokeColor != 0) {
                        rectF.inset(strokeWidth, strokeWidth);

                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(strokeColor);
                        paint.setAlpha(strokeAlpha);
                        canvas.drawRoundRect(rectF, radius, radius, paint);
                    }
                }
            });
        }
    }

    /**
     * StateListDrawable uses the first state set that matches, in the order added, so addDefault,
     * whose empty set matches every state, belongs after the pressed and selected entries.
     */
    public static class SelectorBuilder {
        private StateListDrawable selector;

        public SelectorBuilder() {
            selector = new StateListDrawable();
        }

        public StateListDrawable getSelector() {
            return selector;
        }

        public SelectorBuilder addDefault(Drawable drawable) {
            return addState(new int[0], drawable);
        }

        public SelectorBuilder addState(int[] states, Drawable drawable) {
            selector.addState(states, drawable);
            return this;
        }

        public SelectorBuilder addPressed(Drawable drawable) {
            return addState(new int[]{android.R.attr.state_pressed}, drawable);
        }

        public SelectorBuilder addSelected(Drawable drawable) {
            return addState(new int[]{android.R.attr.state_selected}, drawable);
        }
    }
}
