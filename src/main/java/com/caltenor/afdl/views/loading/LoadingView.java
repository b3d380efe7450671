/*
 * Inflates a fixed loading layout into this RelativeLayout and shows a spinning image above a
 * caption. The rotation animation is built once in the constructor, and visibility drives it:
 * setVisibility(VISIBLE) starts it, any other visibility clears it, and detaching from the window
 * also clears it. Setters restyle the image and caption. The two inner containers are exposed so
 * that subclasses can attach listeners to them.
 */
package com.caltenor.afdl.views.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltenor.afdl.R;

/**
 * 逻辑加载视图
 */
public class LoadingView extends RelativeLayout {

    /**
     * Shared by every instance; a linear interpolator gives a constant angular speed, so the
     * repeated cycles join without a visible slowdown.
     */
    static final Interpolator interpolator = new LinearInterpolator();
    private ImageView processingImage;
    private TextView processingText;
    private Animation rotationAnimation;
    /**
     * Milliseconds per 720-degree cycle, so the default of 1200 ms means two full turns at 600 ms
     * each. It is read when the animation is built; later changes go through
     * setDefaultRotationDuration.
     */
    private int rotationDuration = 1200;
    private FrameLayout parentLayout;
    private RelativeLayout loadingLayout;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view, so the findViewById calls below search the inflated children.
        // Each id must exist in that layout and have the cast type, or the cast throws.
        inflate(context, R.layout.default_loading_layout, this);
        processingText = (TextView) findViewById(R.id.progress_txt);
        processingImage = (ImageView) findViewById(R.id.progress_img);
        // Built but not started here; a view that is visible only through its XML does not spin
        // until setVisibility(VISIBLE) is called.
        rotationAnimation = createRotationAnimation();
        parentLayout = (FrameLayout) findViewById(R.id.parent_layout);
        loadingLayout= (RelativeLayout) findViewById(R.id.loading_layout);
    }

    private Animation createRotationAnimation() {

        RotateAnimation anim;

        float centerX = 0.5f;
        float centerY = 0.5f;
        float toDegrees = 720.0F;

        // The pivot is at 0.5 of the view's own width and height, which is its centre, so the
        // image turns in place.
        anim = new RotateAnimation(0.0f, toDegrees, Animation.RELATIVE_TO_SELF, centerX,
                Animation.RELATIVE_TO_SELF, centerY);
        anim.setInterpolator(interpolator);
        anim.setDuration(rotationDuration);
        // Repeats without end and restarts at 0 degrees; 720 is a whole number of turns, so each
        // restart lands on the same angle.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);

        return anim;
    }

    /**
     * 返回loading控件
     *
     * @return RelativeLayout
     */
    public RelativeLayout getLoadingLayout() {
        return loadingLayout;
    }

    public FrameLayout getParentLayout(){
        return parentLayout;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spinner once the view leaves the window, so it does not keep animating while
        // detached.
        processingImage.clearAnimation();
    }

    /**
     * 设置处理框动画持续时间
     *
     * @param duration
     */
    public void setDefaultRotationDuration(int duration) {
        rotationDuration = duration;
        // Also updates the existing animation object, which is the one setVisibility starts, so
        // nothing has to be rebuilt.
        rotationAnimation.setDuration(duration);
    }

    /**
     * 设置状态框图片
     *
     * @param resId
     */
    public void setProcessingImage(int resId) {
        processingImage.setImageResource(resId);
    }

    /**
     * 设置状态框图片
     *
     * @param drawable
     */
    public void setProcessingImage(Drawable drawable) {
        processingImage.setImageDrawable(drawable);
    }

    /**
     * 设置处理框文字颜色
     *
     * @param color
     */
    public void setProcessingTextColor(int color) {
        processingText.setTextColor(color);
    }

    /**
     * 设置处理框文字大小
     *
     * @param size
     */
    public void setProcessingTextSize(int size) {
        // The size is in raw pixels, not sp, so a value of 30 renders at 30 px whatever font scale
        // the user has set.
        processingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置状态框文字
     *
     * @param resId
     */

    public void setProcessingTxt(int resId) {
        processingText.setText(resId);
    }

    /**
     * 设直状态框文字
     *
     * @param str
     */
    public void setProcessingTxt(String str) {
        processingText.setText(str);
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls super first so the view's own visibility changes before the animation starts or
        // stops; GONE and INVISIBLE both stop it.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            processingImage.startAnimation(rotationAnimation);
        } else {
            processingImage.clearAnimation();
        }
    }


}
