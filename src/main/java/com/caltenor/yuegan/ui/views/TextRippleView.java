/*
 * A RelativeLayout that stacks filled circles of rippleColor behind a centered text label and
 * pulses their opacity. All setup happens in initAttributes. It reads styled attributes, adds one
 * circle view per ripple in a maxSize square and then the label in a minSize square, and groups
 * one looping alpha animator per circle into a single AnimatorSet. Attaching to a window starts
 * that set and detaching ends it, and the running flag stops a second start while it runs.
 */
package com.caltenor.yuegan.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;

public class TextRippleView extends RelativeLayout {
  private Paint paint;

  private AnimatorSet animatorSet;
  private ArrayList<Animator> animators;
  private LayoutParams layoutParams;
  private float scaleRatio;
  private int duration;
  private int rippleDelay;
  private boolean running = false;

  private float maxSize;
  private float minSize;
  private int style;
  private int rippleColor;
  private int rippleCount;
  private float strokeWidth;
  private ArrayList<RippleCircleView> rippleViews = new ArrayList<>();
  private float maxAlpha;
  private int textStyleRes = R.style.text_style_36a;
  private int textColorRes = 0;
  private String text = "";
  private int backgroundRes = 0;

  public TextRippleView(Context context) {
    // This constructor skips initAttributes, leaving no circles, no label and a null animatorSet,
    // so startAnimation does nothing and running stays false.
    super(context);
  }

  public TextRippleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public TextRippleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    if (isInEditMode()) {
      return;
    }

    if (null == attrs) {
      throw new IllegalArgumentException("Attributes should be provided to this view,");
    }

    // The getters below read this array by index rather than by attribute name and fall back to
    // the given defaults.
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, com.caltenor.yuegan.R.styleable.TextRippleView);

    rippleColor = typedArray.getColor(0,
        getResources().getColor(R.color.white));
    duration = typedArray.getInt(4, 1000);
    rippleCount = typedArray.getInt(3, 1);
    minSize =
        typedArray.getDimensionPixelSize(1, (int) getResources()
            .getDimension(R.dimen.px_190));
    maxSize =
        typedArray.getDimensionPixelSize(2, getResources()
            .getDimensionPixelOffset(R.dimen.px_260));
    maxAlpha = typedArray.getFloat(5, 0.7f);
    textStyleRes =
        typedArray.getResourceId(6, textStyleRes);
    backgroundRes =
        typedArray.getResourceId(10, backgroundRes);
    text = typedArray.getString(9);
    typedArray.recycle();

    scaleRatio = maxSize / minSize;
    // Staggers the circles evenly over one cycle. The defaults of 1000 ms and one ripple give a
    // delay of 1000, while three ripples give 333, with starts at 0, 333 and 666 ms. A rippleCount
    // of 0 makes this integer division throw ArithmeticException.
    rippleDelay = duration / rippleCount;
    paint = new Paint();
    paint.setAntiAlias(true);
    // With style at 0 the circles are drawn filled and strokeWidth is zeroed, so onDraw insets
    // nothing.
    if (style == 0) {
      strokeWidth = 0;
      paint.setStyle(Paint.Style.FILL);
    } else {
      paint.setStyle(Paint.Style.STROKE);
    }

    paint.setColor(rippleColor);

    layoutParams = new LayoutParams((int) maxSize, (int) maxSize);
    // -1 is RelativeLayout.TRUE, which centers each view in this layout.
    layoutParams.addRule(CENTER_IN_PARENT, -1);

    animatorSet = new AnimatorSet();
    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

    animators = new ArrayList<>();

    for (int i = 0; i < rippleCount; i++) {
      RippleCircleView rippleView = new RippleCircleView(getContext());
      addView(rippleView, layoutParams);
      rippleViews.add(rippleView);
      final ObjectAnimator scaleXAnimator =
          ObjectAnimator.ofFloat(rippleView, "Alpha", 0.45f, 0.7f);
      scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
      scaleXAnimator.setStartDelay(rippleDelay * i);
      scaleXAnimator.setDuration(duration);
      animators.add(scaleXAnimator);
    }

    // Makes the layout at least one circle's square, maxSize on each side.
    setMinimumHeight((int) maxSize);
    setMinimumWidth((int) maxSize);

    TextView text = new TextView(getContext());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
      text.setTextAppearance(textStyleRes);
    }else{
      text.setTextAppearance(getContext(),textStyleRes);
    }
    text.setSingleLine(false);
    text.setBackgroundResource(backgroundRes);
    text.setText(this.text);
    text.setGravity(Gravity.CENTER);
    // The label gets a smaller minSize square centered over the circles, so the ring between
    // minSize and maxSize shows the pulse.
    layoutParams = new LayoutParams((int) minSize, (int) minSize);
    layoutParams.addRule(CENTER_IN_PARENT, -1);
    addView(text, layoutParams);
    animatorSet.playTogether(animators);
  }

  /**
   * 开启动画
   */
  public void startAnimation() {
    // The circles are made visible only here, since they are created invisible.
    if (isAnimating()) return;

    for (RippleCircleView rippleView : rippleViews) {
      rippleView.setVisibility(VISIBLE);
    }

    if (animatorSet != null) {
      animatorSet.start();
      running = true;
    }
  }

  /**
   * 结束动画
   */
  public void stopAnimation() {
    if (isAnimating()) {
      if (animatorSet != null) {
        // running is cleared only when a set exists, which matches startAnimation setting it only
        // in that case.
        animatorSet.end();
        running = false;
      }
    }
  }

  public boolean isAnimating() {
    return running;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAnimation();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAnimation();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  private class RippleCircleView extends View {
    public RippleCircleView(Context context) {
      super(context);
      setVisibility(INVISIBLE);
    }

    @Override protected void onDraw(Canvas canvas) {
      // For a 260 by 260 view the radius is 130 and the circle is centered at (130, 130), shrunk
      // by strokeWidth.
      int radius = Math.min(getWidth(), getHeight()) / 2;
      canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
    }
  }
}
