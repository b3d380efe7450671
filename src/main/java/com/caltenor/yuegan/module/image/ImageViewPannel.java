/*
 * An overlay view that shows one image in a PhotoView2, with a share button that may be hidden.
 * showImage loads the url through Glide, makes the view visible and plays the slide-up animation.
 * A tap on the image, or a call to dismiss, plays the slide-down animation, and its end listener
 * then sets the view GONE. The share button calls the listener given to the last showImage and is
 * hidden when that listener is null.
 */
package com.caltenor.yuegan.module.image;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.config.MApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ImageViewPannel extends RelativeLayout {

    private Animation showAnimation;
    private Animation hideAnimation;

    private void setupAnimations(Context context) {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only after the hide animation ends, so the slide-down stays
                // visible until it finishes. ImagePannelManager.dismissIfVisible reads this
                // visibility.
                ImageViewPannel.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        showAnimation.setDuration(200);
        hideAnimation.setDuration(200);
    }

    @BindView(R.id.img)
    PhotoView2 mImg;
    @BindView(R.id.btnShare)
    RelativeLayout mBtnShare;

    public ImageViewPannel(Context context) {
        super(context);
        inflate(context, R.layout.activity_image_view, this);
        ButterKnife.bind(this);
        setupAnimations(context);
    }


    private void showPannel() {
        startAnimation(showAnimation);
    }

    private void hidePannel() {
        startAnimation(hideAnimation);
    }

    /**
     * 立刻消失图片查看器
     */
    public void dismiss() {
        hidePannel();
        // With the listener cleared, a share click after dismiss does nothing.
        shareListener = null;
    }

    void onViewTap(View view, float x, float y) {
        // A tap hides the pannel but keeps the share listener, unlike dismiss.
        hidePannel();
    }

    private ShareListener shareListener;

    public void showImage(String url, ShareListener listener) {
        // Both target dimensions are the screen width, so Glide sizes the bitmap for a square with
        // the screen's width as its side.
        Glide.with(MApplication.initSdks())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(MApplication.initSdks().getScreenWidth(), MApplication.initSdks().getScreenWidth()) // 设置目标宽高
                .into(mImg);
        setVisibility(VISIBLE);
        // A new tap listener is set on every call, and it routes back to onViewTap here.
        mImg.setOnViewTapListener(PannelTapListener.create(this));
        showPannel();
        this.shareListener = listener;
        if (this.shareListener == null) {
            mBtnShare.setVisibility(GONE);
        } else {
            mBtnShare.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.btnShare)
    public void onViewClicked() {
        if (shareListener != null) {
            shareListener.onShare();
        }
    }

    public interface ShareListener {
        void onShare();
    }
}
