// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout), not served here: only the members this app calls.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that opens and closes vertically. It starts open; toggle() animates its height
 * to 0 (then hides it) or back to its content height, telling the listener first.
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    /**
     * These values are fixed here, unlike the library, which reads duration, starting state and
     * interpolator from its ael_ XML attributes; the attrs passed to the constructors are ignored,
     * so the layout always starts open.
     */
    private static final int DURATION = 300;

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private ExpandableLayoutListener listener;
    private boolean expanded = true;
    private ValueAnimator animator;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Only vertical opening is done here; the library can also expand horizontally through its
     * orientation setting.
     */
    public void toggle() {
        if (animator != null) {
            animator.cancel();
        }
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        final boolean opening = !expanded;
        expanded = opening;
        if (listener != null) {
            if (opening) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        int from;
        int to;
        if (opening) {
            setVisibility(View.VISIBLE);
            int width = getWidth();
            if (width == 0 && getParent() instanceof View) {
                width = ((View) getParent()).getWidth();
            }
            measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            from = 0;
            to = getMeasuredHeight();
        } else {
            from = getHeight();
            to = 0;
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            params.height = (Integer) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (opening) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
